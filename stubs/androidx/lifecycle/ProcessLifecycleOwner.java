// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process, an AAR): the process's
// lifecycle, which keeps the observers added to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
  private static final ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
  public final List<LifecycleObserver> observers = new ArrayList<>();
  private final Lifecycle lifecycle = new Lifecycle() {
    @Override
    public void addObserver(LifecycleObserver observer) {
      observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
      observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
      // Always CREATED, and observers are only stored, never sent events; the library's owner
      // follows the app's foreground and background states and notifies observers.
      return State.CREATED;
    }
  };

  public static ProcessLifecycleOwner get() {
    return owner;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }
}
