// Stand-in for the install4j installer that loads these scripts, not the real one: the real
// installer needs a whole media compiled by install4j. It reads the compiler variables from
// i4jparams.conf, takes -Vname=value arguments as installer variables, and evaluates each script
// named on the command line, as the installer does when it reaches the screen or action it guards.

import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.config.InstallerConfig;
import com.install4j.runtime.installer.helper.Script;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Installer {

    public static void main(String[] args) throws Exception {
        Map<String, String> compilerVariables = InstallerConfig.getGeneralConfigFromFile(new File("i4jparams.conf")).getCompilerVariables();
        Map<String, String> installerVariables = new HashMap<>();
        List<String> scriptNames = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("-V")) {
                String[] nameAndValue = arg.substring(2).split("=", 2);
                installerVariables.put(nameAndValue[0], nameAndValue[1]);
            } else {
                scriptNames.add(arg);
            }
        }

        Object context = Proxy.newProxyInstance(Installer.class.getClassLoader(),
                new Class<?>[] {InstallerContext.class, UninstallerContext.class},
                (proxy, method, methodArgs) -> {
                    switch (method.getName()) {
                        case "getBooleanVariable":
                            return Boolean.parseBoolean(installerVariables.get(methodArgs[0]));
                        case "getCompilerVariable":
                            return compilerVariables.get(methodArgs[0]);
                        default:
                            // Any other context method throws in this stub, unlike the real
                            // installer context.
                            throw new UnsupportedOperationException(method.getName());
                    }
                });

        for (String scriptName : scriptNames) {
            Script script = (Script) Class.forName(scriptName).getDeclaredConstructor().newInstance();
            System.out.println(scriptName + ": " + script.evaluate((InstallerContext) context, null, null));
        }
    }
}
