// Stand-in for the consent SDK's (UMP) provider of the consent form.
package k7;

import android.app.Application;

import com.google.android.ump.ConsentForm;

public final class m_2 implements c1_2 {
    private final b1_2 application;
    private final b1_2 formData;
    private final r_2 information;

    public m_2(b1_2 application, c1_2 network, c1_2 store, c1_2 executor, b1_2 formData, r_2 information) {
        this.application = application;
        this.formData = formData;
        this.information = information;
    }

    @Override
    public Object b() {
        return new ConsentForm((Application) application.b(), (o) formData.b(), information);
    }
}
