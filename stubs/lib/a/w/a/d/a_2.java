// Stand-in for Banner 1.x's click listener, reached as a.w.a.d.a_2: told the position (0-based, in
// the list given to Banner.d) of the picture that was tapped.
package a.w.a.d;

public interface a_2 {
    void a(int position);
}
