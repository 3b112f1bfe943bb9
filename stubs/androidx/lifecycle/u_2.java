// Stand-in for androidx.lifecycle's observer type, which the process lifecycle owner keeps.
package androidx.lifecycle;

public interface u_2 {
}
