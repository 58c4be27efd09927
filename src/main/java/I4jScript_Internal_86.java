/*
 * Condition script that hands back the sys.confirmedUpdateInstallation installer variable
 * unchanged; evaluate casts params[0] and params[1] to context and action, so an array shorter
 * than two or wrong types throw before eval runs.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_86 extends Script {

    private final static long serialVersionUID = 1;

    private boolean eval(final InstallerContext context, final InstallAction action) throws Exception {
/**
 * Returns whether installing on top of an existing installation
 * has been confirmed.
 */
return context.getBooleanVariable("sys.confirmedUpdateInstallation");
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) params[0], (InstallAction) params[1]));
    }
}
