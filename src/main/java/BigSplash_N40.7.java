import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class BigSplash_N40 extends MIDlet {

    Display display;
    Intro intro;
    GameCanvas obj;
    ShowScore shwScr;
    public boolean checkPause;
    public boolean yes;
    public boolean sound = true;
    public static byte game;
    public static byte gameend;
    public static int a;
    public static int score;
    public static int dn;
    public static int dn1;
    public static int sdn;
    public static int sdn1;
    public String[] menu ={"Start2play","Game2play","How2play","Sound(on)","Top Score","Hall of Fame","About","Exit"};
    public String[] menu1 ={"Continue2play","New Game","Main Menu","Exit"};
    public String[] dmenu = {"Cannonball","Tuna Roll","Belly Flop","Slam Dunk","Big Splash"};
    int [] scr = {0,0,0,0,0,0};
    int [] scr1 = {0,0,0,0,0,0};
    public Entername n1 = new Entername(BigSplash_N40.this);
    public int i, j, sc;
    int seq,dnn2;
    public Random rr;

    int ran [] = new int[10];
    int ran1 [][]= new int[8][10];

    public  boolean sevent;
    public boolean cc;

    //First Screen
    public static class Intro extends FullCanvas {

        private final BigSplash_N40 midlet;

        Intro(BigSplash_N40 midlet) {
            this.midlet = midlet;
        }
      
        public void scroll1(){

            repaint();
        }

        
        public void keyPressed(int keycode){
            switch(getGameAction(keycode)){

                case Canvas.UP:
                    // Key handling is driven by the screen state in a: 15 is the pause menu, 3 and
                    // 4 are scrollable screens, 16 picks between two modes, 17 picks a dive and 2
                    // is the main menu.
                    if (midlet.a == 15) {
                        midlet.dn1--;
                        if (midlet.dn1 < 0) {
                            midlet.dn1 = midlet.menu1.length - 1;
                        }
                    } else if (midlet.a == 3 && midlet.sdn != 0) {
                        // The sdn offset only scrolls up while it is below zero, so it never goes
                        // above 0. Steps of 10 keep it a multiple of 10 between -40 and 0.
                        midlet.sdn += 10;
                    } else if (midlet.a == 4 && midlet.sdn1 != 0) {
                        midlet.sdn1 += 10;
                    } else if (midlet.a == 16) {
                        midlet.sc = 1;
                    } else if (midlet.a == 17) {
                        // The dive list wraps around, so pressing UP on the first of the five
                        // dmenu entries selects the last one.
                        midlet.dnn2--;
                        if (midlet.dnn2 < 0) {
                            midlet.dnn2 = midlet.dmenu.length - 1;
                        }
                    }
                    break;
                case Canvas.LEFT:
                    if (midlet.a == 2) {
                        midlet.dn--;
                        if (midlet.dn < 0) {
                            midlet.dn = midlet.menu.length - 1;
                        }
                    }
                    break;
                case Canvas.RIGHT:
                    if (midlet.a == 2) {
                        midlet.dn++;
                        if (midlet.dn > midlet.menu.length - 1) {
                            midlet.dn = 0;
                        }
                    }
                    break;
                case Canvas.DOWN:
                    if (midlet.a == 15) {
                        midlet.dn1++;
                        if (midlet.dn1 > midlet.menu1.length - 1) {
                            midlet.dn1 = 0;
                        }
                    } else if (midlet.a == 3 && midlet.sdn > -40) {
                        // The floor is -40. From -40 nothing more happens, so the offset stays
                        // among 0, -10, -20, -30 and -40.
                        midlet.sdn -= 10;
                    } else if (midlet.a == 4 && midlet.sdn1 > -70) {
                        // The second scroll offset has a deeper floor of -70, so it can take eight
                        // positions from 0 down to -70.
                        midlet.sdn1 -= 10;
                    } else if (midlet.a == 16) {
                        midlet.sc = 2;
                    } else if (midlet.a == 17) {
                        midlet.dnn2++;
                        if (midlet.dnn2 > midlet.dmenu.length - 1) {
                            midlet.dnn2 = 0;
                        }
                    }
                    break;
                case Canvas.FIRE:
                    // In states 7, 10 and 13 FIRE does its own thing instead of running the menu
                    // logic. In state 10 it only moves to 13, so it takes a second press to act on
                    // the score.
                    if (midlet.a != 10 && midlet.a != 7 && midlet.a != 13) {
                        KeyFire();
                    } else if (midlet.a == 7) {
                        midlet.shwScr = new ShowScore(midlet);
                        midlet.a = 12;
                        midlet.shwScr.cnt = 1;
                        midlet.display.setCurrent(midlet.shwScr);
                    } else if (midlet.a == 13) {
                        midlet.n1 = new Entername(midlet);
                        midlet.display.setCurrent(midlet.n1);
                        midlet.yes = true;
                    } else if (midlet.a == 10) {
                        midlet.a = 13;
                    }
                    break;
                default:
        // Key code -6 is handled like FIRE for most states. In state 13 it also checks whether the
        // score makes it onto a table before asking for a name.
        if(keycode == -6){
            if (midlet.a!=10 && midlet.a != 7 && midlet.a != 13)
                KeyFire();

            else if (midlet.a == 7)
            {
                midlet.shwScr = new ShowScore(midlet);
                midlet.a = 12;
                 midlet.shwScr.cnt = 1;
                midlet.display.setCurrent(midlet.shwScr);
            }
            else if (midlet.a == 13)
            {
                midlet.yes = true;
                
               // The sevent flag selects the score table. When it is false the score goes to scr,
               // and when it is true it goes to scr1.
               if(midlet.sevent == false)
               {
               // Slot 5 holds the pending score next to the five ranked slots 0 to 4.
               midlet.scr[5] = midlet.score;
                // A score that ties or falls below every ranked entry is not recorded, and play
                // returns to the main menu. For example, with ranks {50,40,30,20,10} a score of 10
                // is dropped and a score of 11 asks for a name.
                if(midlet.score <= midlet.scr[0] && midlet.score <= midlet.scr[1] && midlet.score <= midlet.scr[2] && midlet.score <= midlet.scr[3] && midlet.score <= midlet.scr[4])
                {
                    
               midlet.imenu();
                midlet.a = 2;
                midlet.display.setCurrent(midlet.intro);
                }
                else {
                    
                midlet.n1 = new Entername(midlet);
                midlet.display.setCurrent(midlet.n1);
                }
                }
                if(midlet.sevent == true)
               {
               midlet.scr1[5] = midlet.score;
                if(midlet.score <= midlet.scr1[0] && midlet.score <= midlet.scr1[1] && midlet.score <= midlet.scr1[2] && midlet.score <= midlet.scr1[3] && midlet.score <= midlet.scr1[4])
                {
               midlet.imenu();
                midlet.a = 2;
                midlet.display.setCurrent(midlet.intro);
                }
                else {
                    
                midlet.n1 = new Entername(midlet);
                midlet.display.setCurrent(midlet.n1);
                }
                }
                
            }
            else if(midlet.a == 10) {
                midlet.a = 13;
            }
                    
        }
        else if(keycode == -7)
        {
            if(midlet.a == 7)
               midlet.a = 2;
            else  
                if(midlet.a == 13)
                {
                midlet.yes = false;
                midlet.scr[5] = midlet.score;
                    if(midlet.score <= midlet.scr[0] && midlet.score <= midlet.scr[1] && midlet.score <= midlet.scr[2] && midlet.score <= midlet.scr[3] && midlet.score <= midlet.scr[4])   
                    {
                        midlet.imenu();
                        midlet.a = 2;
                        midlet.display.setCurrent(midlet.intro);
                    }
                else 
                    {
                            midlet.n1 = new Entername(midlet);
                            midlet.display.setCurrent(midlet.n1);
                    }
                }
        }
                    break;
        }
        
    }
        public void KeyFire(){
            if (midlet.a == 1) {
                midlet.a = 2;
            } else if (midlet.a == 2) {
                if (midlet.dn == 0) {
                    // A new game starts only when no game exists yet. gameend == 1 together with
                    // game == 0 marks that case.
                    if(midlet.gameend == 1 && midlet.game == 0){
                midlet.PlayAgain();
                midlet.rr = new Random();
                // Row i of ran1 gets 4+i values, so rows 0 to 4 fill columns 0 to 3 up to 0 to 7.
                // That fits within the 10 columns. Rows 5 to 7 are not filled here.
                for (midlet.i = 0; midlet.i <= 4; midlet.i++) {
                    for (midlet.j = 0; midlet.j <= 3 + midlet.i; midlet.j++) {
                        midlet.ran1[midlet.i][midlet.j] =midlet.random(10);
                    }
                }
                midlet.rr = new Random();
                    midlet.seq = midlet.random(5);
                // Entries 0 to 5 of ran are filled, which is six of the ten slots.
                for (midlet.i = 0; midlet.i <= 5; midlet.i++) {
                    midlet.ran[midlet.i] =midlet.random(10);
                }
                midlet.gameend = 0;
                midlet.game = 1;
                midlet.a = 16;
                midlet.display.setCurrent(midlet.intro);

                }
                    else 
                    if((midlet.gameend == 0) && (midlet.game == 1) && (midlet.cc))
                    { 
                        midlet.checkPause = false;
                        midlet.a = 20;    //game in progress
                        midlet.display.setCurrent(midlet.obj);
                        midlet.cc = false;
                    }
                    else
                    {
                        midlet.a = 16;
                        midlet.display.setCurrent(midlet.intro);
                    }
                } else if (midlet.dn == 3) {
                    // This compares references. The toggle works because both labels are string
                    // literals, which are interned, so the array always holds one of those two
                    // exact objects.
                    midlet.menu[3] = midlet.menu[3] == "Sound(on)"?"Sound(off)":"Sound(on)";
                    midlet.sound = !midlet.sound;
                    midlet.a = 2;
                } else if (midlet.dn == midlet.menu.length-1) {
                    midlet.destroyApp(false);
                    midlet.notifyDestroyed();
                } else {
                    // Every other main menu item maps to screen state dn+2. For example, How2play
                    // (dn 2) becomes state 4, and About (dn 6) becomes state 8.
                    midlet.a = midlet.dn+2;
                }
            } else if (midlet.a == 15) {
                if (midlet.dn1 == 0) {
                    midlet.a = 20;    //game in progress
                    midlet.display.setCurrent(midlet.obj);
                } else if (midlet.dn1 == 1) {
                    // "New Game" on the pause menu rebuilds the random tables the same way as the
                    // first start, and then returns to mode selection.
                    midlet.PlayAgain();
                    midlet.initjump();

                    midlet.rr = new Random();
                    for (midlet.i = 0; midlet.i <= 4; midlet.i++) {
                        for (midlet.j = 0; midlet.j <= 3 + midlet.i; midlet.j++) {
                            midlet.ran1[midlet.i][midlet.j] = midlet.random(10);
                        }
                    }
                    midlet.rr = new Random();
                    midlet.seq = midlet.random(5);
                    for (midlet.i = 0; midlet.i <= 5; midlet.i++) {
                        midlet.ran[midlet.i] =midlet.random(10);
                    }
                    midlet.game = 1;
                    midlet.gameend = 0;
                    midlet.a = 16;
                    midlet.display.setCurrent(midlet.intro);
                } else if (midlet.dn1 == 2) {
                    midlet.cc = true;
                    midlet.a = 2;
                    midlet.display.setCurrent(midlet.intro);
                } else if (midlet.dn1 == 3) {
                    midlet.destroyApp(false);
                    midlet.notifyDestroyed();
                }
            }else if(midlet.a == 16)
            {

                // sc == 1 (chosen with UP) runs the mode that uses the ran1 rows and always starts
                // at sequence 0. Any other value chooses a dive first.
                if(midlet.sc == 1)
                {
                    midlet.sevent = true;
                    midlet.rr = new Random();
                        for (midlet.i = 0; midlet.i <= 4; midlet.i++) {
                                for (midlet.j = 0; midlet.j <= 3 + midlet.i; midlet.j++) {
                                        midlet.ran1[midlet.i][midlet.j] = midlet.random(10);
                                }
                        }
                    midlet.seq = 0;
                    midlet.a = 20;    //game in progress
                    midlet.display.setCurrent(midlet.obj);
                    // This return is not strictly needed because nothing follows the if and else.
                    return;
                }else 
                {
                    midlet.sevent = false;
                    midlet.rr = new Random();
                    midlet.seq = midlet.random(5);
                    for (midlet.i = 0; midlet.i <= 5; midlet.i++) {
                    midlet.ran[midlet.i] =midlet.random(10);
                    }
                    midlet.a = 17;
                    midlet.display.setCurrent(midlet.intro);
                }
                
            }else if(midlet.a == 17)
            {
                // The chosen dive index becomes the sequence, which replaces the random seq set on
                // the way into state 17.
                midlet.seq = midlet.dnn2;
                midlet.sevent = false;
                midlet.a = 20;
                midlet.display.setCurrent(midlet.obj);
            }
            else if(midlet.a == 3||midlet.a == 4||midlet.a == 6||midlet.a == 8) midlet.a=2;//back to menu
            }
        
        
        
    }
}
