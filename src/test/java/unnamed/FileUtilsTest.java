package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The device data files that writeFile stores are read back whole. */
public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aWrittenFileIsReadBack() throws Exception {
        File file = folder.newFile("config.json");
        FileUtils.writeFile(file, "{\"id\":1}");

        assertEquals("{\"id\":1}", FileUtils.readFile(file));
    }
}
