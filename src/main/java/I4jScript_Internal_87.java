/*
 * Condition script: evaluate casts its two arguments to an installer context and screen, calls
 * eval, and returns the boolean answer wrapped as an Object.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_87 extends Script {

    private final static long serialVersionUID = 1;

    private boolean eval(final InstallerContext context, final InstallerScreen screen) throws Exception {
/**
 * This method checks whether the installer runs on Linux or is a
 * Unix installer.
 */
        if (com.install4j.api.Util.isLinux() || com.install4j.api.Util.isUnixInstaller()) {
            return true;
        } else {
            return false;
        }
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) params[0], (InstallerScreen) params[1]));
    }
}
