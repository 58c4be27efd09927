/*
 * Condition script: evaluate casts its two arguments to an installer context and action, calls
 * eval, and returns the boolean answer wrapped as an Object.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_99 extends Script {

    private final static long serialVersionUID = 1;

    private boolean eval(final InstallerContext context, final InstallAction action) throws Exception {
/**
 * Returns whether a desktop link was requested and the installer runs on macOS.
 */
if (context.getBooleanVariable("createDesktopLinkAction") &&
        com.install4j.api.Util.isMacOS()) {
    return true;
} else {
    return false;
}
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) params[0], (InstallAction) params[1]));
    }
}
