// Stand-in for the crash reporter's JSON form of a report (an internal of another library).
package app.crash.json;

import app.crash.model.CrashReport;

import encoders.ObjectEncoder;

import json.EncoderBuilder;
import json.JsonEncoder;

public final class ReportJson {
    public static final JsonEncoder ENCODER;

    static {
        EncoderBuilder builder = new EncoderBuilder();
        // The stand-in report has no fields, so it is written as an empty object.
        builder.registerEncoder(CrashReport.class, (ObjectEncoder<CrashReport>) (report, context) -> { });
        ENCODER = new JsonEncoder(builder);
    }
}
