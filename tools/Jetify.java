// Build step, run by tools/android-prep.sh: rewrites a library jar that still names the old Android support
// library so that it names AndroidX instead, with Google's jetifier and its default mapping, as the Android
// Gradle plugin does for such libraries (android.enableJetifier). Usage: Jetify IN.jar OUT.jar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
