/*
 * Builds a 400 by 300 AWT frame under BindLayout and gives each child explicit starting bounds
 * before adding it with a string of side letters. Closing the window ends the process.
 */
import java.awt.Button;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Opens a Frame laid out by BindLayout; resize the window to see each binding at work.
 */
public class BindLayoutExample {
	public static void main( String[] args ) {
		Frame frame = new Frame( "BindLayout" );
		frame.setLayout( new BindLayout() );
		frame.setSize( 400, 300 );

		TextArea text = new TextArea( "tlbr: stretches both ways" );
		// Bounds are set before add because the layout works from these starting positions. The
		// test suite expects them to be kept at the first layout and then shifted or stretched
		// along the named sides.
		text.setBounds( 10, 50, 380, 200 );
		frame.add( text, "tlbr" );

		Button across = new Button( "tlr: stretches across" );
		across.setBounds( 120, 10, 270, 30 );
		frame.add( across, "tlr" );

		Button corner = new Button( "rb: pinned" );
		corner.setBounds( 290, 260, 100, 30 );
		frame.add( corner, "rb" );

		Button topLeft = new Button( "tl: stays" );
		topLeft.setBounds( 10, 10, 100, 30 );
		frame.add( topLeft, "tl" );

		frame.addWindowListener( new WindowAdapter() {
			public void windowClosing( WindowEvent e ) {
				System.exit( 0 );
			}
		} );
		frame.setVisible( true );
	}
}
