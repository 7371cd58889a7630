/**
 * A class to hold information about bindings. BindLayout builds one from the constraint
 * string given when a component is added, for example:
 * <pre>
 *		panel.add( button, "lrb" );
 * </pre>
 * The letters t, l, b and r bind the component to the top, left, bottom and right
 * of the container.
 */
class Binding {
	boolean top = false;
	boolean left = false;
	boolean bottom = false;
	boolean right = false;

	/**
	 * All four flags false, so a component never moves or grows when the container resizes.
	 */
	public Binding() {
		top = false;
		left = false;
		bottom = false;
		right = false;
	}
	/**
	 * A constructor that creates a binding object based on a string.
	 */
	public Binding( String constraint ) {
		// Any character other than t, l, b, r is ignored, and repeats count once, so "ttx" binds
		// only the top.
		top = constraint.indexOf( "t" ) >= 0;
		left = constraint.indexOf( "l" ) >= 0;
		bottom = constraint.indexOf( "b" ) >= 0;
		right = constraint.indexOf( "r" ) >= 0;
	}
	public Binding( boolean t, boolean l, boolean b, boolean r ) {
		top = t;
		left = l;
		bottom = b;
		right = r;
	}
	public String toString() {
		return( "[" + ( top ? "top " : "" ) + ( left ? "left " : "" ) + ( bottom ? "bottom " : "" ) + ( right ? "right " : "" ) + "]" );
	}
}
