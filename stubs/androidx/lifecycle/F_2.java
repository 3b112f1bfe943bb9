// Stand-in for androidx.lifecycle's process lifecycle owner: s is the process's owner, p its
// lifecycle, and p.a adds an observer to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class F_2 {
  public static final F_2 s = new F_2();
  public final Lifecycle p = new Lifecycle();

  public static final class Lifecycle {
    public final List<u_2> observers = new ArrayList<>();

    public void a(u_2 observer) {
      observers.add(observer);
    }
  }
}
