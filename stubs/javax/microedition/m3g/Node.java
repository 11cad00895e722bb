// Stand-in for the phone's M3G (JSR 184) Node, the 3D object that a Movable carries.
// This library calls none of its members.
package javax.microedition.m3g;

public class Node {
}
