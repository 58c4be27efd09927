/*
 * Condition script: evaluate casts its two arguments to an uninstaller context and action, calls
 * eval, and returns the boolean answer wrapped as an Object.
 */
import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_102 extends Script {

    private final static long serialVersionUID = 1;

    private boolean eval(final UninstallerContext context, final UninstallAction action) throws Exception {
// Short-circuits, so edition_short is read only on Windows; edition_short equal to basic yields
// false even on Windows.
if (com.install4j.api.Util.isWindows() && !context.getCompilerVariable("edition_short").equals("basic")) {
  return true;
} else {
  return false;
}
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((UninstallerContext) params[0], (UninstallAction) params[1]));
    }
}
