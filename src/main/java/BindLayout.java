import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

public class BindLayout implements LayoutManager2 {
	
	Hashtable mBindingsHash = new Hashtable();
	Dimension mLastSize = new Dimension( -1, -1 );
	Insets mLastInsets = new Insets( 0, 0, 0, 0 );
	
	boolean mIgnoreResize;

	/**
	 * @param mIgnoreResize The mIgnoreResize to set.
	 */
	public void setIgnoreResize( boolean mIgnoreResize ) {
		this.mIgnoreResize = mIgnoreResize;
	}

	/**
	 * The constraint is lowercased, so "LRB" and "lrb" give the same binding; a null constraint
	 * throws.
	 */
	public void addLayoutComponent( Component comp, Object constraints ) {
		String constraint = constraints.toString().toLowerCase();
		Binding binding = new Binding( constraint );
		mBindingsHash.put( comp, binding );
	}
	
    /**
     * Components added this way get no binding and are never placed by this layout.
     */
    public void addLayoutComponent( String name, Component comp) {
		System.out.println( "addLayoutComponent( String name, Component comp ) is deprecated" +
					" in Java 1.1, and unimplemented in BindLayout.\n" );
    }
    
    public void removeLayoutComponent( Component comp) {
		mBindingsHash.remove( comp );
    }
    
    public Dimension preferredLayoutSize( Container parent ) {
    	Dimension dim = new Dimension( 0, 0 );
		// Extent is the farthest right and bottom edge of any component at its current location;
		// insets are not added.
		for ( Enumeration e = mBindingsHash.keys(); e.hasMoreElements(); ) {
			Component comp = ( Component )e.nextElement();
			Point loc = comp.getLocation();
			Dimension size = comp.getSize();
			if ( size.width == 0 && size.height == 0 ) {
				size = comp.getPreferredSize();
				// We don't set the size here because preferred size isn't absolute
			}
			dim.width = Math.max( dim.width, loc.x + size.width );
			dim.height = Math.max( dim.height, loc.y + size.height );
		}
		return dim;
    }
    
    public Dimension minimumLayoutSize( Container parent ) {
    	Dimension dim = new Dimension( 0, 0 );
		for ( Enumeration e = mBindingsHash.keys(); e.hasMoreElements(); ) {
			Component comp = ( Component )e.nextElement();
			Point loc = comp.getLocation();
			Dimension min = comp.getMinimumSize();
			dim.width = Math.max( dim.width, loc.x + min.width );
			dim.height = Math.max( dim.height, loc.y + min.height );
		}
		return dim;
    }
    
    public Dimension maximumLayoutSize( Container parent ) {
    	Dimension dim = new Dimension( 0, 0 );
		for ( Enumeration e = mBindingsHash.keys(); e.hasMoreElements(); ) {
			Component comp = ( Component )e.nextElement();
			Point loc = comp.getLocation();
			Dimension max = comp.getMaximumSize();
			// Added as long and capped, since a maximum such as a JTextArea's is Integer.MAX_VALUE
			dim.width = ( int )Math.min( Integer.MAX_VALUE, Math.max( dim.width, ( long )loc.x + max.width ) );
			dim.height = ( int )Math.min( Integer.MAX_VALUE, Math.max( dim.height, ( long )loc.y + max.height ) );
		}
		return dim;
    }
    
    public float getLayoutAlignmentX( Container target ) {
    	return 0f;
    }
    
	public float getLayoutAlignmentY( Container target ) {
		return 0f;
	}

	public void invalidateLayout( Container parent ) {
		// do nothing
	}

	public void layoutContainer( Container parent ) {
		Dimension delta = new Dimension( 0, 0 );
		// The first call sees mLastSize at -1, so the size delta stays zero and components keep
		// the positions they already have.
		Dimension newSize = parent.getSize();
		
		// First make sure we re-layout for a change in size
		if ( !mIgnoreResize && mLastSize.width >= 0 ) {
			delta.width = newSize.width - mLastSize.width;
			delta.height = newSize.height - mLastSize.height;
		}
		
		// Find out if the insets have changed
		Insets insets = parent.getInsets();
		// Moving the left or top inset shifts every component by that amount; an inset grown on
		// any side also shrinks the space they can stretch into.
		Point iDelta = new Point( insets.left - mLastInsets.left, insets.top - mLastInsets.top );
		// Example: left inset grows 0 to 10 and right 0 to 5 with no resize, so width delta
		// becomes 0 - (10 + (5 - 0)) = -15.
		delta.width -= ( iDelta.x + ( insets.right - mLastInsets.right ) );
		delta.height -= ( iDelta.y + ( insets.bottom - mLastInsets.bottom ) );
		
		// Now update the structs that this class keeps for future reference
		mLastSize.width = newSize.width;
		mLastSize.height = newSize.height;
		mLastInsets.top = insets.top;
		mLastInsets.left = insets.left;
		mLastInsets.bottom = insets.bottom;
		mLastInsets.right = insets.right;
		
		Rectangle newLocation = new Rectangle();
		for ( Enumeration e = mBindingsHash.keys(); e.hasMoreElements(); ) {
			Component comp = ( Component )e.nextElement();
			Binding binding = ( Binding )mBindingsHash.get( comp );
			// Get component's current size and location
			Dimension size = comp.getSize();
			// A component never sized has 0x0, so its preferred size is used as its starting size
			// here.
			if ( size.width == 0 && size.height == 0 ) {
				size = comp.getPreferredSize();
			}
			Point loc = comp.getLocation();
			
			// Adjust for inset changes
			loc.x += iDelta.x;
			loc.y += iDelta.y;
			
			// Adjust for size changes. If the component is bound to two
			// opposite sides of the container it gets taller or wider
			
			// Adjust Horizontal Location
			if ( binding.right ) {
				// Bound both left and right, the component stretches; bound only right, it moves.
				// Left-only or unbound leaves it in place.
				if ( binding.left ) {
					size.width += delta.width;
				} else {
					loc.x += delta.width;
				}
			}
			
			// Adjust Vertical Location
			if ( binding.bottom ) {
				if ( binding.top ) {
					size.height += delta.height;
				} else {
					loc.y += delta.height;
				}
			}
			
			newLocation.x = loc.x;
			newLocation.y = loc.y;
			newLocation.height = size.height;
			newLocation.width = size.width;
			
			comp.setBounds( newLocation );
		}
	}
}
