/*
 * Exercises BindLayout through a JPanel. One helper adds JLabels with fixed starting bounds and a
 * constraint string, and another resizes the panel and runs doLayout. Each test then compares the
 * resulting bounds or the panel's layout sizes. Tests lay out once at a starting size before
 * resizing, and the expected moves equal the size change from that first layout. JUnit makes a new
 * instance for each test, so every test gets its own panel and layout.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class BindLayoutTest {

	BindLayout layout = new BindLayout();
	JPanel panel = new JPanel( layout );

	JLabel add( String constraint, int x, int y, int w, int h ) {
		JLabel comp = new JLabel( constraint );
		comp.setBounds( x, y, w, h );
		panel.add( comp, constraint );
		return comp;
	}

	void layout( int width, int height ) {
		panel.setSize( width, height );
		panel.doLayout();
	}

	@Test
	public void constraintLettersBindTheirSides() {
		JLabel wide = add( "LR", 10, 10, 50, 20 );
		JLabel tall = add( "tB", 10, 40, 50, 20 );
		JLabel right = add( "xrq", 100, 10, 20, 20 );
		layout( 200, 100 );
		// Growth is 30 across and 40 down. LR widens 50 to 80, so uppercase letters are expected
		// to count like lowercase. tB heightens 20 to 60, and the r in xrq moves x from 100 to
		// 130, while x and q change nothing.
		layout( 230, 140 );
		assertEquals( new Rectangle( 10, 10, 80, 20 ), wide.getBounds() );
		assertEquals( new Rectangle( 10, 40, 50, 60 ), tall.getBounds() );
		assertEquals( new Rectangle( 130, 10, 20, 20 ), right.getBounds() );
	}

	@Test
	public void resizeMovesAndStretchesByBinding() {
		JLabel corner = add( "rb", 150, 70, 40, 20 );
		JLabel both = add( "tlbr", 20, 20, 100, 50 );
		JLabel topLeft = add( "tl", 5, 5, 10, 10 );
		JLabel unbound = add( "", 50, 5, 10, 10 );
		// Added with no bounds set, so its size starts at zero; the test expects the layout to
		// give it its preferred size.
		JLabel unsized = new JLabel( "unsized" );
		panel.add( unsized, "tl" );
		layout( 200, 100 );
		assertEquals( new Rectangle( 150, 70, 40, 20 ), corner.getBounds() );
		assertEquals( unsized.getPreferredSize(), unsized.getSize() );
		layout( 230, 140 );
		assertEquals( new Rectangle( 180, 110, 40, 20 ), corner.getBounds() );
		assertEquals( new Rectangle( 20, 20, 130, 90 ), both.getBounds() );
		assertEquals( new Rectangle( 5, 5, 10, 10 ), topLeft.getBounds() );
		// An empty constraint binds no side, so the label keeps its bounds after growth.
		assertEquals( new Rectangle( 50, 5, 10, 10 ), unbound.getBounds() );
	}

	@Test
	public void ignoreResizeMovesNothingUntilSetBack() {
		JLabel corner = add( "rb", 150, 70, 40, 20 );
		layout( 200, 100 );
		// While resize is ignored, layouts leave bounds alone. After it is reset, the 310 by 205
		// layout moves the corner by 10 and 5, measured from 300 by 200 rather than from 200 by
		// 100.
		layout.setIgnoreResize( true );
		layout( 300, 200 );
		assertEquals( new Rectangle( 150, 70, 40, 20 ), corner.getBounds() );
		layout.setIgnoreResize( false );
		layout( 310, 205 );
		assertEquals( new Rectangle( 160, 75, 40, 20 ), corner.getBounds() );
	}

	@Test
	public void insetChangesKeepComponentsInsideTheBorder() {
		JLabel both = add( "tlbr", 20, 20, 100, 50 );
		JLabel corner = add( "rb", 150, 70, 40, 20 );
		JLabel topLeft = add( "tl", 5, 5, 10, 10 );
		layout( 200, 100 );
		// Insets are top 4, left 10, bottom 6, right 5. tl moves by left and top (5,5 to 15,9),
		// and rb moves back by right and bottom (150,70 to 145,64). tlbr both moves and shrinks by
		// 15 across and 10 down.
		panel.setBorder( BorderFactory.createEmptyBorder( 4, 10, 6, 5 ) );
		panel.doLayout();
		assertEquals( new Rectangle( 30, 24, 85, 40 ), both.getBounds() );
		assertEquals( new Rectangle( 145, 64, 40, 20 ), corner.getBounds() );
		assertEquals( new Rectangle( 15, 9, 10, 10 ), topLeft.getBounds() );
		// Removing the border is expected to restore every original bounds exactly.
		panel.setBorder( null );
		panel.doLayout();
		assertEquals( new Rectangle( 20, 20, 100, 50 ), both.getBounds() );
		assertEquals( new Rectangle( 150, 70, 40, 20 ), corner.getBounds() );
		assertEquals( new Rectangle( 5, 5, 10, 10 ), topLeft.getBounds() );
	}

	@Test
	public void layoutSizesReachTheFarthestEdge() {
		JLabel near = add( "tl", 10, 10, 50, 20 );
		near.setMinimumSize( new Dimension( 5, 5 ) );
		near.setMaximumSize( new Dimension( 500, 500 ) );
		JLabel far = add( "tl", 100, 40, 30, 30 );
		far.setMinimumSize( new Dimension( 10, 20 ) );
		far.setMaximumSize( new Dimension( 60, 70 ) );
		// Each size reaches the farthest edge. Preferred is 100+30 by 40+30, minimum is 100+10 by
		// 40+20, and maximum comes from near at 10+500 on both axes.
		assertEquals( new Dimension( 130, 70 ), panel.getPreferredSize() );
		assertEquals( new Dimension( 110, 60 ), panel.getMinimumSize() );
		assertEquals( new Dimension( 510, 510 ), panel.getMaximumSize() );
		// The expected result stays at Integer.MAX_VALUE rather than wrapping when the offset is
		// added.
		far.setMaximumSize( new Dimension( Integer.MAX_VALUE, Integer.MAX_VALUE ) );
		assertEquals( new Dimension( Integer.MAX_VALUE, Integer.MAX_VALUE ), panel.getMaximumSize() );
		panel.remove( far );
		// With far removed, only near's edge counts, at 10+50 by 10+20.
		assertEquals( new Dimension( 60, 30 ), panel.getPreferredSize() );
	}

	@Test
	public void nullConstraintThrowsAndNameOnlyAddBindsNothing() {
		try {
			panel.add( new JLabel( "none" ), null );
			fail( "a null constraint should throw" );
		} catch ( NullPointerException expected ) {
		}
		JLabel named = new JLabel( "named" );
		// named never joins the panel, so the zero preferred size shows that the name-only call
		// records nothing to lay out.
		layout.addLayoutComponent( "rb", named );
		assertEquals( new Dimension( 0, 0 ), layout.preferredLayoutSize( panel ) );
	}
}
