/*
 * Condition script: evaluate casts its two arguments to an installer context and action, calls
 * eval, and returns the boolean answer wrapped as an Object.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_97 extends Script {

    private final static long serialVersionUID = 1;

    private boolean eval(final InstallerContext context, final InstallAction action) throws Exception {
// Short-circuits, so edition_short is read only on Windows; edition_short equal to basic yields
// false even on Windows.
if (com.install4j.api.Util.isWindows() && !context.getCompilerVariable("edition_short").equals("basic")) {
  return true;
} else {
  return false;
}
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) params[0], (InstallAction) params[1]));
    }
}
