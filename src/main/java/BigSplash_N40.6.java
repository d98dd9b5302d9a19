import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class BigSplash_N40 extends MIDlet {
    public static byte game, gameend, count;
    /**
     * This public field is also the loop counter on the dive selection screen, so it changes on
     * every paint of that screen.
     */
    public int i ;
        public int sc;                 

	int score1; 
    public static int a, sdn, sdn1, w, h; 
    public static int dn, dn1;
    int dnn2;
      public int r1y,r2y;
 // *************************  menu string arrays */
    public String menu[] = {"Start2play","Game2play","How2play","Sound(on)","Top Score","Hall of Fame","About","Exit"};
    public String menu1[] = {"Continue2play","New Game","Main Menu","Exit"};
    public String dmenu[] = {"Cannonball","Tuna Roll","Belly Flop","Slam Dunk","Big Splash"};

public String[] game2play = {"It's a chance for the ", "Fat Guy to make a big ", "impact in the pool! ", "Waddle out onto the ", "high board and perform ", "a series of dazzling ", "dives in an attempt to", "displace as much water", "as you can from the ", "pool! See how good you ", "are at making a ","Big Splash!"};
public String[] about = {"Copyright © Acme Games","Ltd. For any enquiries,","send an email to","support@acmegames.example.","Visit us at","www.acmegames.example"};
  

// ************* Hiscore arrays *********** 

    String str[] = {"A","B","C","D","E","F"};
    int scr[] = {0,0,0,0,0,0};
    String str1[] = {"A","B","C","D","E","F"};
    int scr1[] = {0,0,0,0,0,0};

// ********** intro tune */
    Sound intros = a(this, "/intro.ott", abyte0);

    public boolean sevent = false;
    public boolean cc = false;
    Image bg,imgintro;

// ********************************* Main canvas for Intro and menu *********************************

    public static class Intro extends FullCanvas {

        /**
         * This is the MIDlet whose menus, images, scores and sound this canvas reads and writes.
         */
        private final BigSplash_N40 splash;

        public Intro(BigSplash_N40 splash) {

            // the MIDlet whose state this canvas draws
            this.splash = splash;
        }

// ********************************* Draw canvas *********************************

        public void paint(Graphics g) {

            DirectGraphics dg = DirectUtils.getDirectGraphics(g);
            
    // Which screen is drawn depends only on the static field a, so one Intro canvas serves the
    // logo, intro, menus, help, score and dive-selection screens; anything that sets a picks the
    // next picture.
    switch(a) {

// **************************** Logo Anim
                case 0:
                count++;
                g.setColor(255,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0,0,0);
                g.fillRect(12, 118, count*5, 5);
                g.setColor(0xffb400);
                g.drawRect(12, 118, 105, 5);
                g.setColor(0xffffff);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Brought to you by", w/2, 30, Graphics.TOP | Graphics.HCENTER);
                g.drawString("Acme Games", w/2, 45, Graphics.TOP | Graphics.HCENTER);
                // With count going up once per paint, the bar grows 5 pixels each frame and the
                // logo moves on to the intro on the 21st paint. 21 * 5 = 105 matches the width of
                // the outline drawn below.
                if (count > 20){
                    a = 1;
                    // count is shared by every screen, so it is reset here; the intro then starts
                    // blinking from zero.
                    count = 0;
                    
                // The intro tune starts once, at the moment the logo screen hands over to the
                // intro. The menu screen stops it.
                splash.intros.play(1);
                }
                break;

// **************************** Intro screen
                case 1:
                count++;
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0,0,0);
                g.drawImage(splash.imgintro, 0, 0, Graphics.TOP | Graphics.LEFT);
                // The arrow is left out on every frame where count is a multiple of 5, and the
                // counter wraps after 10, so it blinks.
                if (count % 5 != 0){
                dg.fillTriangle(10, 125, 5, 115, 15, 115, 0xffff0000);
                }
                if (count >10){
                count = 0;
                }
                 break;
                 
// **************************** Menu screen
                
                case 2:
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                
                g.setColor(58,99,171);
                g.fillRect(0, 0, w, 50);
                
                // stop() runs on every menu paint, not only the first one; the null check covers
                // the case where the tune could not be loaded.
                if (splash.intros != null) {
                    splash.intros.stop();
                }                
                g.setColor(0xffffff);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

               
                // At most one of these three menu branches runs on a given paint, because each
                // needs a different mix of game, gameend and cc; with any other mix, no background
                // image is drawn behind the menu.
                if (game == 1 && gameend == 0 && splash.cc ==true) {
                // This writes into the shared menu array, so the first entry keeps its new label
                // for every later paint until another branch overwrites it.
                splash.menu[0] = "Continue2play";
                g.drawImage(splash.bg, 0, 36, Graphics.TOP | Graphics.LEFT);
                }
               if (gameend == 1 && game == 0 && splash.cc ==false) {
                    splash.menu[0] = "Play Again";
                    g.setColor(0,0,0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(58,99,171);
                    g.fillRect(0, 0, w, 50);
                    
                    g.drawImage(splash.bg, 0, 36, Graphics.TOP | Graphics.LEFT);
                }                          
                if (game == 0 && gameend == 0 && splash.cc ==false) {
                  
                 g.drawImage(splash.bg, 0, 36, Graphics.TOP | Graphics.LEFT);    
                }
                count++;
				// Both arrows blink the same way as on the intro, but they are hidden on frames
				// where count is a multiple of 6.
				if (count % 6 != 0){
				  dg.fillTriangle(15, h-8, 25, h-13, 25, h-3, 0xffff0000);
				  dg.fillTriangle(w-25, h-13, w-25, h-3, w-15, h-8, 0xffff0000);
				}
				g.setColor(0,0,0);
	            // The entry is drawn twice, in black and then in white one pixel right and down,
	            // which gives it a drop shadow; dn has to be a valid index into menu.
	            g.drawString(""+splash.menu[dn], w/2, h-12, Graphics.TOP | Graphics.HCENTER);
	            g.setColor(0xffffff);
	            g.drawString(""+splash.menu[dn], w/2+1, h-11, Graphics.TOP | Graphics.HCENTER);

	            if (count >10){
	                count = 0;
	            }
               break;     
             
// ****************************  Game2play
                                
                case 3: 
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffffff);
                g.drawString("Game2play", w/2, 5,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));              
                // sdn is the scroll offset of the text, from 0 at the top down to -40 at the
                // bottom. Only the arrows for the directions that can still scroll are shown: down
                // at 0, both in between, up at -40.
                if (sdn == 0 ){
                       dg.fillTriangle(w-10, 125, w-5, 115, w-15, 115, 0xffff0000);
                       }
                if (sdn > -40 && sdn < 0 ){
                        dg.fillTriangle(w-10, 125, w-5, 115, w-15, 115, 0xffff0000);
                        dg.fillTriangle(w-10, 0, w-5, 10, w-15, 10, 0xffff0000); 
                      }
                if (sdn == -40 ){
                        dg.fillTriangle(w-10, 0, w-5, 10, w-15, 10, 0xffff0000);                            
                      }
                // The clip keeps the scrolling lines inside the band from y 30 to y 110. Line i is
                // drawn at 30 + i*10 + sdn, so with 12 lines and sdn at -40 the last one sits at
                // 30 + 110 - 40 = 100.
                g.setClip(0,30,w,80);
                for (int i = 0; i < splash.game2play.length; i++) {
                g.drawString("" + splash.game2play[i], 2, 30 + i * 10 + sdn, Graphics.TOP | Graphics.LEFT);  
                }
                // The clip is reset to the full screen so that later drawing on this Graphics is
                // not cut off.
                g.setClip(0, 0, w,h);
               break; 

// ****************************  How to play
               
                case 4: 
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffffff);
                g.drawString("How2play", w/2, 5,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));              
                if (sdn1 == 0 ){
                       dg.fillTriangle(w-10, 125, w-5, 115, w-15, 115, 0xffff0000);
                       }
                // This works the same as the Game2play screen, but sdn1 runs from 0 down to -70
                // for the longer how2play text.
                if (sdn1 > -70 && sdn1 < 0 ){
                        dg.fillTriangle(w-10, 125, w-5, 115, w-15, 115, 0xffff0000);
                        dg.fillTriangle(w-10, 0, w-5, 10, w-15, 10, 0xffff0000); 
                      }
                if (sdn1 == -70 ){
                        dg.fillTriangle(w-10, 0, w-5, 10, w-15, 10, 0xffff0000);                            
                      }

                g.setClip(0,30,w,80);
                for (int i = 0; i < splash.how2play.length; i++) {
                g.drawString("" + splash.how2play[i], 2, 30 + i * 10+ sdn1, Graphics.TOP | Graphics.LEFT);  
                }
                g.setClip(0, 0, w,h);
               break; 
               
// **************************** Top scores

                case 6:
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(255,255,255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)); 
                g.drawString("Top Score", w/2, 2,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));                
                g.drawString("Single Dive", w/2, 20,Graphics.TOP | Graphics.HCENTER);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL)); 
                // Only the first three of the six name and score pairs are shown in each table.
                for (int i = 0; i < 3; i++) {
                        g.drawString(""+splash.str[i], 30, i*10+35, Graphics.TOP | Graphics.LEFT);
                        g.drawString(""+splash.scr[i], 90, i*10+35, Graphics.TOP | Graphics.LEFT);
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));                
                g.drawString("Complete Course", w/2, 75,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL)); 
                for (int i = 0; i < 3; i++) {
                        g.drawString(""+splash.str1[i], 30, i*10+90, Graphics.TOP | Graphics.LEFT);
                        g.drawString(""+splash.scr1[i], 90, i*10+90, Graphics.TOP | Graphics.LEFT);
                }
                 break;
                 
// **************************** Hall of fame 

                case 7:
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);                
                
                g.setColor(0xffffff);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.drawString("Hall of Fame", getWidth()/2, 5 , Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				
				g.drawString("List of top 10 players", w/2, 25 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("and their score.", w/2, 35 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("Downloading data may", w/2, 45 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("take some time.", w/2, 55 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("This functionality is", w/2, 65 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("available  only with", w/2, 75 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("compatible handsets &", w/2, 85 , Graphics.TOP | Graphics.HCENTER);
				g.drawString("operator networks.", w/2, 95 , Graphics.TOP | Graphics.HCENTER);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				
                g.drawString("Back",getWidth()-2, getHeight()-12, Graphics.TOP | Graphics.RIGHT);
                g.drawString("Continue", 2, getHeight()-12, Graphics.TOP | Graphics.LEFT);
                break; 
                
// ****************************  About 

                case 8: 
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                g.setColor(0xffffff);
                g.drawString("About", w/2, 5,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));              
                for (int i = 0; i < splash.about.length; i++) {
                g.drawString("" + splash.about[i], 2, 30 + i*10, Graphics.TOP | Graphics.LEFT);  
                }
                break; 
                
// **************************** statement screen before submitting scores                
                             
                case 13: 
                g.setColor(0x6072f3);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0x000080);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				g.drawString("Wanna compete with ", getWidth()/2, getHeight()/2-35, Graphics.TOP | Graphics.HCENTER);
				g.drawString("other gamers?? Submit ", getWidth()/2, getHeight()/2-25, Graphics.TOP | Graphics.HCENTER);
				g.drawString("your score now...", getWidth()/2, getHeight()/2-15, Graphics.TOP | Graphics.HCENTER);
				g.drawString("( This functionality is", getWidth()/2, getHeight()/2+5, Graphics.TOP | Graphics.HCENTER);
				g.drawString("available  only with", getWidth()/2, getHeight()/2+15, Graphics.TOP | Graphics.HCENTER);
				g.drawString("compatible handsets &", getWidth()/2, getHeight()/2+25, Graphics.TOP | Graphics.HCENTER);
				g.drawString("operator networks. )", getWidth()/2, getHeight()/2+35, Graphics.TOP | Graphics.HCENTER);
				
                g.drawString("Yes", 5, getHeight()-10, Graphics.TOP | Graphics.LEFT);
                g.drawString("No", getWidth()-15, getHeight()-10, Graphics.TOP | Graphics.LEFT);
                break;          

               // ****************** PauseScreen *****************************
                case 15:
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Menu Screen", w/2, 0, Graphics.TOP | Graphics.HCENTER);

                for (int i = 0; i < splash.menu1.length; i++) {
                    if (i == dn1) {
                        g.setColor(255, 0, 0);
                    } else {
                        g.setColor(255, 255, 255);
                    }
                    g.drawString("" + splash.menu1[i], 20, 30 + i * 12, Graphics.TOP | Graphics.LEFT);
                }
                break;

// **************************** Game over screen                
                case 10:
                // Painting the game over screen also changes state: it sets gameend to 1 and game
                // to 0, so the next menu paint takes the "Play Again" branch as long as cc is
                // false.
                gameend = 1;
                game = 0;
                g.setColor(0,0,0);
                g.fillRect(0, 0, w, h);
                
                g.setColor(58,99,171);
                g.fillRect(0, 0, w, 50);
                
                g.drawImage(splash.bg, 0, 30, Graphics.TOP | Graphics.LEFT);
                g.setColor(255,0,0);
                g.drawString("GAME OVER", w/2, h-15, Graphics.TOP | Graphics.HCENTER);
				// The water total is shown only when sevent is set. score1 is printed exactly as
				// it is stored.
				if (splash.sevent){
						
						g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
						g.setColor(0x000000);
						g.fillRoundRect(4, h/2-15, w-8, 30, 10, 10);
						g.setColor(0xff0000);
						g.drawRoundRect(4, h/2-15, w-8, 30, 10, 10);
						g.drawString("Total water displaced", w/2, h/2-12, Graphics.TOP | Graphics.HCENTER);
						g.drawString(""+splash.score1+" litres", w/2, h/2+4, Graphics.TOP | Graphics.HCENTER);
				}
				break;
				
// ***************** Single Dive selection **************************************************				

				case 16:
				// The row positions are set again on every paint, so changing r1y or r2y anywhere
				// else has no lasting effect on this screen.
				splash.r1y = 30;
				splash.r2y = 60;
                
                g.setColor(58,99,171);
                g.fillRect(0, 0, w, h);
				g.drawImage(splash.bg, 0, 49, Graphics.TOP | Graphics.LEFT);				
				g.setColor(58,99,171);
				g.fillRoundRect(10,splash.r1y,w-20,20,5,5);
				g.fillRoundRect(10,splash.r2y,w-20,20,5,5);				
				g.setColor(0,0,0);
				g.drawString("Complete Course",w/2, splash.r1y+2, Graphics.TOP | Graphics.HCENTER);
				g.drawString("Single Dive",w/2, splash.r2y+2, Graphics.TOP | Graphics.HCENTER);
				g.setColor(235,184,31);
				g.drawString("Complete Course",w/2, splash.r1y+3, Graphics.TOP | Graphics.HCENTER);
				g.drawString("Single Dive",w/2, splash.r2y+3, Graphics.TOP | Graphics.HCENTER);				 
				
				// sc is 1 for Complete Course and 2 for Single Dive. The selected row is painted
				// over with a lighter bar and black text; any other value leaves both rows
				// unselected.
				g.setColor(0x1e90ff);
				if (splash.sc == 1 ){
				g.fillRoundRect(10,splash.r1y,w-20,18,5,5);
				g.setColor(0x000000);
				g.drawString("Complete Course",w/2, splash.r1y+3, Graphics.TOP | Graphics.HCENTER);
				}
				else if (splash.sc == 2 ){
				g.fillRoundRect(10,splash.r2y,w-20,18,5,5);
				g.setColor(0x000000);
				g.drawString("Single Dive",w/2, splash.r2y+3, Graphics.TOP | Graphics.HCENTER);

				}
				break;
// ************************Dive selection under Complete Course **********************************
				
		case 17:	
				g.setColor(58,99,171);
                g.fillRect(0, 0, w, h);
				g.drawImage(splash.bg, 0, 49, Graphics.TOP | Graphics.LEFT);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.setColor(0x000000);
				g.drawString("Choose your dive",w/2-1, 9 , Graphics.TOP | Graphics.HCENTER);
				g.setColor(235,184,31);
				g.drawString("Choose your dive",w/2, 10 , Graphics.TOP | Graphics.HCENTER);
                
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));                
				// splash.i, a field, is used as the loop counter, so after painting it holds
				// dmenu.length.
				for(splash.i=0;splash.i<=splash.dmenu.length-1;splash.i++){
				g.setColor(0x000000);
				g.drawString(splash.dmenu[splash.i],w/2-1, 30+(splash.i*15)-1+2, Graphics.TOP | Graphics.HCENTER);
				g.setColor(235,184,31);
				g.drawString(splash.dmenu[splash.i],w/2, 30+(splash.i*15)+2, Graphics.TOP | Graphics.HCENTER);
				}
				
				g.setColor(50,100,200);
				// The highlight is drawn 2 pixels above the row's text baseline, at 30 + dnn2*15 +
				// 2. For example, with dnn2 = 2 the box top is at 58 and the text at 62. dnn2 must
				// be between 0 and 4.
				g.fillRoundRect(w/2-35,28+(splash.dnn2*15),70,14,20,20);
				g.setColor(0x000000);
				g.drawRoundRect(w/2-35,28+(splash.dnn2*15),70,14,20,20);
                
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));                
				g.setColor(0x000000);
				// The selected dive is drawn again in bold on top of the highlight, so it is not
				// hidden by the filled box.
				g.drawString(splash.dmenu[splash.dnn2],w/2-1, 30+(splash.dnn2*15)-1+2, Graphics.TOP | Graphics.HCENTER);
				g.setColor(235,184,31);
				g.drawString(splash.dmenu[splash.dnn2],w/2, 30+(splash.dnn2*15)+2, Graphics.TOP | Graphics.HCENTER);
				
				break;
             }
        }
}
}
