/*
 * Checks that each generated resource ID outside styleables appears, with its type and name, in
 * the table aapt dumps from the packaged build output.
 */
package garnetro.news.Brampton;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResourceInThePackagedTable() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/Brampton.ap_").start();
        String table = new String(p.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indices rather than resource IDs.
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // Dotted style names become underscores in R, so Theme_App is looked up as
                // Theme.App.
                String name = type == R.style.class ? f.getName().replace('_', '.') : f.getName();
                // For example, string app_name with ID 0x7f010000 gives "resource 0x7f010000
                // garnetro.news.Brampton:string/app_name:".
                String entry = String.format("resource 0x%08x garnetro.news.Brampton:%s/%s:",
                        f.getInt(null), type.getSimpleName(), name);
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
