// Stand-in for the consent SDK's (UMP) provider of the consent form.
package k7;

import android.app.Application;

import com.google.android.ump.ConsentForm;

public final class ConsentFormProvider implements Provider {
    private final InstanceProvider application;
    private final InstanceProvider formData;
    private final r_2 information;

    public ConsentFormProvider(InstanceProvider application, Provider network, Provider store, Provider executor, InstanceProvider formData, r_2 information) {
        this.application = application;
        this.formData = formData;
        this.information = information;
    }

    @Override
    public Object b() {
        return new ConsentForm((Application) application.b(), (FormData) formData.b(), information);
    }
}
