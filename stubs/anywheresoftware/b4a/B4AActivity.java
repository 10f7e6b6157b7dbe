// Stand-in for the B4A runtime, which no registry serves: the marker that every activity class
// of the project implements.
package anywheresoftware.b4a;

public interface B4AActivity {
}
