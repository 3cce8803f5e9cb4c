package g.c.a;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (not served): a for the granted, b for the denied.
 */
public interface d_2 {

    void a(List<String> permissions, boolean allGranted);

    void b(List<String> permissions, boolean doNotAskAgain);
}
