// Stand-in for botX.mod.hook.ResumeHook (not served): the hook MainActivity calls on resume. It
// does nothing here.
package botX.mod.hook;

import android.app.Activity;

public class ResumeHook {
    public static void onResume(Activity activity) {
    }
}
