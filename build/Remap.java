// Rewrites a jar's android/support/... class names to their androidx names (run with ASM on the class path).
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Renames classes by the first MAP key that is a prefix of the internal name. Entries ending in
 * .class are rewritten and every other jar entry is copied byte for byte.
 */
public class Remap {
    /**
     * Order matters because the first matching prefix wins. The whole-class keys for ViewPager and
     * CoordinatorLayout come before the package keys that also match them, so
     * android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager rather than
     * androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
        {"android/support/design/widget/", "com/google/android/material/appbar/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // The unmatched tail is kept, so android/support/annotation/NonNull becomes
                    // androidx/annotation/NonNull.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                // A name that matches no key passes through unchanged.
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flag 0 means ASM computes neither frames nor max stack sizes; renaming
                    // leaves the bytecode shape as it was, so the frames read in stay valid.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                // Only the name is carried into the new entry, under its original path.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
