/*
 * Checks that a resource bundled with the app has an expected byte size, and stops the app when it
 * does not. setStart streams the resource into a file whose path is built around the package name,
 * measures that file, and compares its length with the Base64-decoded path argument, first as text
 * and then as a number. On a mismatch it calls bind, which never returns, divides by zero, or
 * kills its own process, and any exception ends in a toast. text decodes every name and expected
 * value and gives an empty string when decoding fails.
 */
package android.support.v4.app;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FragmentKeeper {
    // Copies a bundled resource to a file and compares its size with the expected, Base64-encoded value
    public static void setStart(Context context, String path) {
        try {
            InputStream is = context.getClass().getClassLoader().getResourceAsStream(FragmentKeeper.text(""));
            // The output path joins three parts in this order: a decoded prefix, the package name,
            // and a decoded suffix.
            File internalFile = new File(new StringBuffer().append(new StringBuffer().append(FragmentKeeper.text("")).append(context.getPackageName()).toString()).append(FragmentKeeper.text("")).toString());
            OutputStream output = new FileOutputStream(internalFile);
            FragmentKeeper.copy(is, output);
            // Rebuilds the path from the same three parts, so the length read next belongs to the
            // file just written.
            File file = new File(new StringBuffer().append(new StringBuffer().append(FragmentKeeper.text("")).append(context.getPackageName()).toString()).append(FragmentKeeper.text("")).toString());
            long length = file.length();
            String stringSize = String.valueOf(length).toString();
            // path carries the expected size Base64-encoded; for a 2048-byte resource, path must
            // decode to exactly "2048".
            if (!stringSize.equals(FragmentKeeper.text(path))) {
                // bind never returns, so after a mismatch none of the later checks run.
                FragmentKeeper.bind();
            }
            long a;
            long b;
            if (!stringSize.equals(FragmentKeeper.text(path))) {
                a = 1;
                b = 0;
                int x = (int) (a / b);
            }
            if (!stringSize.equals(FragmentKeeper.text(path))) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            if (!stringSize.equals(FragmentKeeper.text(path))) {
                FragmentKeeper.bind();
            }
            if (!stringSize.equals(FragmentKeeper.text(path))) {
                a = 1;
                b = 0;
                int x = (int) (a / b);
            }
            if (!stringSize.equals(FragmentKeeper.text(path))) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // parseLong throws NumberFormatException if the decoded path is not a number, and the
            // catch below turns that into a toast.
            if (length != Long.parseLong(FragmentKeeper.text(path))) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            if (length != Long.parseLong(FragmentKeeper.text(path))) {
                FragmentKeeper.bind();
            }
            if (length != Long.parseLong(FragmentKeeper.text(path))) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            if (length != Long.parseLong(FragmentKeeper.text(path))) {
                FragmentKeeper.bind();
            }
            // Removes the copied file after the size has been checked.
            file.delete();
        } catch (Exception e) {
            // Any failure, such as a missing resource or a bad number, is shown as a long toast,
            // because 1 is the value of Toast.LENGTH_LONG.
            Toast.makeText(context, "Error: " + e, 1).show();
        }
    }

    /**
     * Moves bytes in 1024-byte chunks until read returns -1. Neither stream is closed here, so the
     * caller owns both.
     */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        int bytesRead;
        byte[] buffer = new byte[1024];
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Decodes Base64 with default flags into UTF-8 text; bad input is swallowed and yields an
     * empty string.
     */
    public static String text(String input) {
        String output = "";
        try {
            output = new String(Base64.decode(input, 0), "UTF-8");
        } catch (Exception e) {
        }
        return output;
    }

    /**
     * Spins forever and blocks whichever thread calls it.
     */
    private static void bind() {
        do {
        } while (1 == 1);
    }

    public static String keep() {
        return FragmentKeeper.text("");
    }
}
