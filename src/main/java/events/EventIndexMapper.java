/*
 * Maps adapter event codes onto relay indexes without renumbering them.
 */
package events;

/**
 * The adapter's interstitial events: 0 loaded, 1 opened, 2 clicked, 3 closed, 4 left application.
 */
public final class EventIndexMapper {
  /**
   * Gives the relay's index for an event code, or -1 for an event that is not forwarded.
   */
  public static int indexOf(int code) {
    // Codes 0 to 4 pass through unchanged, so 3 gives 3, while 5 or -1 gives -1.
    return code >= 0 && code <= 4 ? code : -1;
  }
}
