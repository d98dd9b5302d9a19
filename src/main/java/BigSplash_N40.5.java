import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class BigSplash_N40 extends MIDlet
{
    Display display;
    Intro intro;
    public boolean checkPause;
    public static byte gamePaint ;
    public static int a,w,h,score;
    public int i,ux,jcount,mf;
    int seq,jnum,wcount,points,score1,hh;
    
    int [] pointarr=new int[10];   
    int[] ran=new int[10];
    int[] by=new int[10];
    int[][] ran1=new int[8][10];
    int[][] by1=new int[8][10];
    int[] py=new int[10];
    
    public boolean wover, dfjover, jum1over, jump2over, sevent, gover,replay,replayover;
    public boolean keyf,key0,key1,key2,key3,key4,key5,key6,key7,key8,key9;

    public static class GameCanvas extends FullCanvas {
        private final BigSplash_N40 game;

 
        /**
         * Scores one finished attempt. The three jump values in py[0..2] are added, then 25 points
         * are given for each of the first 4 + seq slots where the entered digit equals the target.
         * For example, py = 10, 12, 8 gives 30, and 4 matches add 100, so the total is 130 and
         * wcount = 130 / 15 = 8. A replay never scores.
         */
        public void calscore() {

            // In the sevent mode the round's points go into pointarr[seq] and are added to score1.
            // The score therefore grows across rounds, unlike the single-run branch, which
            // overwrites score with points.
            if (game.sevent && !game.replay) {
                for (game.i = 0; game.i <= 2; game.i++) {
                    game.pointarr[game.seq] = game.pointarr[game.seq] + game.py[game.i];
                }
                
                
                // The range grows with the round: round 0 checks slots 0..3 and round 4 checks
                // slots 0..7. This is why jnum is capped at 7.
                for (game.i = 0; game.i <= 3 + game.seq; game.i++) {
                    if (game.ran1[game.seq][game.i] == game.by1[game.seq][game.i]) {
                        game.pointarr[game.seq] = (int) (game.pointarr[game.seq] + 25);
                    }
                }
                game.score1 = game.score1 + game.pointarr[game.seq];
                score=game.score1;
                // The same /15 step is used in both modes. Integer division drops the remainder,
                // for example 44 / 15 = 2.
                game.wcount = game.pointarr[game.seq]/15;

            }
             else {

                if (!(game.replay)) {
                    for (game.i = 0; game.i <= 2; game.i++) {
                        game.points = game.points + game.py[game.i];
                    }
                        
                    for (game.i = 0; game.i <= 3 + game.seq; game.i++) {
                        if (game.ran[game.i] == game.by[game.i]) {
                            game.points = (int) (game.points + 25);
                        }
                    }
                        
                    score=game.points;
                        
                    game.wcount = game.points/15;
                }
            }
        }
        
        
        
 
 
 		
        /**
         * Soft keys and digit keys arrive as their raw codes. Only other negative codes are mapped
         * to game actions, so FIRE and '5' are handled by separate branches here.
         */
        public void keyPressed(int key) {

            // soft keys (-6, -7) are kept as raw codes, other negative codes become game actions
            if (key < 0 && key != (-6) && key != (-7)) {
                key = getGameAction(key);
            } 
            
                        
               switch (key) {
                case Canvas.FIRE:
                    if (!game.checkPause) {
                        if (game.wover && !(game.jum1over) && !(game.keyf)) {
                            if (!game.dfjover) {
                                game.dfjover = true;
                            }
                            
                            // Records the value of this jump in slot jcount for calscore to sum.
                            game.py[game.jcount] = game.ux;

                            if (game.jcount == 0) {
                                game.jum1over = false;
                            }
                            
                            // The jump height is twice ux, capped at 50 on this path. For example,
                            // ux = 30 gives 60, which is cut to 50. The '5' path below caps at 64
                            // instead.
                            game.hh = (int) (game.ux * 2);
                            if(game.hh>50)
                    			game.hh=50;
                            // keyf stays set until the key is released, so holding the key cannot
                            // trigger a second jump.
                            game.keyf = true;
                            
                        }
                        if (game.jump2over) {
                            if (game.sevent && game.jump2over) {
                                
                                game.seq++;

                                // Rows 0..4 of ran1/by1 are played. Reaching 5 ends the game
                                // before initjump can use a sixth row.
                                if (game.seq >= 5) {

                                    
                                    game.gover = true;
									game.imenu();
                                }
                                
                                 else {
                                    game.initjump();
                                }
                                // The replay flags are cleared on every advance, so a new round
                                // starts as a scored attempt.
                                game.replayover = false;
                                game.replay = false;

                            }
                            // Outside the sevent mode there is a single round, so confirming after
                            // the second jump always ends the game.
                            if (!(game.sevent) && game.jump2over) {
                                game.gover = true;
                                game.imenu();

                                
                            }
                        }
                        if (!game.key5 && game.jnum <= 7) {

                            if (!game.sevent) {
                                game.by[game.jnum] = 5;
                            } else {
                                game.by1[game.seq][game.jnum] = 5;
                            }
                            if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                                ++game.jnum;
                            }
                            if (game.sevent &&
                                    game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                                ++game.jnum;
                            }
                            game.key5 = true;

                        
                        }

                    }

                    break;

                default:
                }

           
               

            // The left soft key returns to the intro screen. gamePaint and a are reset first, so
            // the intro starts from that state when it is shown.
            if (key == -6) { 
				gamePaint = 0;
                a = 15;
                game.display.setCurrent(game.intro);
            }
            if (key == -7) {
            	
                // The right soft key toggles pause. Most input branches test checkPause and do
                // nothing while it is set.
                game.checkPause = !game.checkPause;
                repaint();
            }

            // After the second jump, '0' starts a replay. replay makes calscore skip scoring, and
            // seq is left unchanged, so the same round's data is reused.
            if ((key == '0') && !(game.checkPause)) {
                if (game.jump2over) {
                    game.replay = true;
                    game.replayover = false;
                    game.key0 = true;
                    game.initjump();
                }
                // The digit is only accepted while jum1over is set and mf is below 17, and the key
                // must have been released since its last press. jnum <= 7 keeps the write inside
                // the 10-slot arrays. jnum moves on only when the digit matches ran/ran1. A wrong
                // digit stays in the same slot and is overwritten by the next press.
                if (!game.key0 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    // During the sevent mode each round seq keeps its own row in by1 and ran1, so
                    // earlier rounds' entries are left untouched.
                    if (!game.sevent) {
                      game.by[game.jnum] = 0;
                    } else {
                      game.by1[game.seq][game.jnum] = 0;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                      ++game.jnum;
                    }
                    if (game.sevent &&
                        game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                      ++game.jnum;
                    }
                    game.key0 = true;

                }
            }

                
            if (key == '1' && !(game.checkPause) && !game.key1 && game.jnum <= 7 &&
                    game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 1;
                    } else {
                        game.by1[game.seq][game.jnum] = 1;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key1 = true;

                
            }


           

       
            if (key == '2' && !(game.checkPause) && !game.key2 && game.jnum <= 7 && 
            		game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 2;
                    } else {
                        game.by1[game.seq][game.jnum] = 2;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key2 = true;

            }

            if (key == '3' && !(game.checkPause) && !game.key3 && game.jnum <= 7 && 
            		game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 3;
                    } else {
                        game.by1[game.seq][game.jnum] = 3;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key3 = true;

                    
                }

     
            if (key == '4' && !(game.checkPause) && !game.key4 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 4;
                    } else {
                        game.by1[game.seq][game.jnum] = 4;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key4 = true;

                    
                  
            }
            if (key == '5' && !(game.checkPause)) {
            	

                if (game.wover && !(game.jum1over) && !(game.keyf)) {
                    if (!game.dfjover) {
                        game.dfjover = true;
                    }
                    game.py[game.jcount] = game.ux;
                    if (game.jcount == 0) {
                        game.jum1over = false;
                    }
	                                    
                    // The '5' key duplicates the FIRE handling but allows a higher cap: ux = 30
                    // gives 60, which is kept, and any value over 64 becomes 64.
                    game.hh = (int) (game.ux * 2);
                    if(game.hh>64)
        				game.hh=64;
                    
                    game.keyf = true;
                    System.out.println("Wover " + game.dfjover);
                }

                if (game.jump2over) {
                    if (game.sevent && game.jump2over) {

                        game.seq++;

                        if (game.seq >= 5) {

                        	
                            game.gover = true;
							game.imenu();
                            
                        }
                        
                         else {
                            game.initjump();
                        }
                        game.replayover = false;
                        game.replay = false;
                    }

                 
                    if (!(game.sevent) && game.jump2over) {
                        game.gover = true;
                        game.imenu();

                    }

                }
                if (!game.key5 && game.jnum <= 7) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 5;
                    } else {
                        game.by1[game.seq][game.jnum] = 5;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key5 = true;

                    
                }
                
            }

            if (key == '6' && !game.key6 && game.jnum <= 6 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 6;
                    } else {
                        game.by1[game.seq][game.jnum] = 6;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent && game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key6 = true;
                   
            }

            if (key == '7' && !game.key7 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 7;
                    } else {
                        game.by1[game.seq][game.jnum] = 7;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key7 = true;
                    
               
            }

            if (key == '8' && !game.key8 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 8;
                    } else {
                        game.by1[game.seq][game.jnum] = 8;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key8 = true;
            }

            if (key == '9' && !game.key9 && game.jnum <= 7 && game.jum1over && game.mf<17) {

                    if (!game.sevent) {
                        game.by[game.jnum] = 9;
                    } else {
                        game.by1[game.seq][game.jnum] = 9;
                    }
                    
                    if (!game.sevent && game.by[game.jnum] == game.ran[game.jnum]) {
                        ++game.jnum;
                    }
                    if (game.sevent &&
                            game.by1[game.seq][game.jnum] == game.ran1[game.seq][game.jnum]) {
                        ++game.jnum;
                    }
                    game.key9 = true;
             
            }

            
            

        }

        /**
         * Here every key goes through getGameAction. On devices that map '5' to FIRE, the release
         * arrives as FIRE, and that branch clears the same keyf and key5 flags as the '5' branch.
         * Pause blocks the FIRE release, so those flags stay set until a release outside pause.
         */
        public void keyReleased(int key) {
            int action = getGameAction(key);

            switch (action) {
            case Canvas.FIRE:
                if (!game.checkPause) {
                    // Clearing these flags re-arms the jump and the '5' digit entry for the next
                    // press.
                    game.keyf = false;
                    game.key5 = false;
                }
                break;

            default:
                // Each digit flag is cleared only on its own release, which limits entry to one
                // digit per press.
                if (key == '0') {
                    game.key0 = false;
                }

                if (key == '1') {
                    game.key1 = false;
                }
                if (key == '2') {
                    game.key2 = false;
                }
                if (key == '3') {
                    game.key3 = false;
                }
                if (key == '4') {
                    game.key4 = false;
                    game.keyl = false;
                }
                if (key == '5') {
                    game.key5 = false;
                    game.keyf = false;
                }
                if (key == '6') {
                    game.key6 = false;
                    game.keyr = false;
                }
                if (key == '7') {
                    game.key7 = false;
                }
                if (key == '8') {
                    game.key8 = false;
                }
                if (key == '9') {
                    game.key9 = false;
                }
                break;
            }
        }
}


    /**
     * Start screen. It stores the canvas size in the static w and h, so other code reads these
     * shared values after it is built.
     */
    public static class Intro extends FullCanvas {
    	private final BigSplash_N40 game;

        public  Intro(BigSplash_N40 midletInstance) {

            game = midletInstance;
            // w and h come from this full-screen canvas, so they cover the whole display.
            w = getWidth();
            h = getHeight();
 
        }
    }
		
}
