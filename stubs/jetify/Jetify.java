/*
 * Build tool, not app code: runs Jetifier (the real com.android.tools.build.jetifier:jetifier-processor,
 * which Gradle runs for enableJetifier) over one library jar, so that a library built on the old support
 * library (expandablerecyclerview 2.1.1, served only so) names the androidx classes that the app uses.
 * Usage: java -cp <jetifier-processor and its dependencies> Jetify.java IN.jar OUT.jar
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        // forward mode, support library names -> androidx, falling back on the package map for unknown types
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
