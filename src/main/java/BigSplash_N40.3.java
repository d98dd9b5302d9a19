import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class BigSplash_N40 extends MIDlet {

    GameCanvas obj;
    public boolean checkPause;
    public static byte gamePaint = 0;
    public static byte game, gameend = 0;
    public static int w, h;
    public String dmenu[] = {"Cannonball", "Tuna Roll", "Belly Flop", "Slam Dunk", "Big Splash"};
    public int i, tt, jcount, ux, u1, jp;
    int seq, ctc;
    int hh = 0;
    public int w1[][] = {{-9, -7, -3, 0, 3, 5, 9, 12, 15}, {24, 24, 24, 24, 24, 24, 24, 24, 24}};
    public boolean wover = false, dfover = false, dfjover = false, jum1over = false, sevent = false, gover = false, replay = false, replayover = false;
    Image bg;
    Image bord[] = new Image[3];
    Image walk[] = new Image[5];
    Image unit[] = new Image[3];

    public static class GameCanvas extends FullCanvas {

               public GameCanvas(BigSplash_N40 obj_in) {
            outer = obj_in;
        }

        private final BigSplash_N40 outer;

        public void paint(Graphics g) {

            if (!outer.checkPause) {
                // These flags are rewritten on every unpaused frame.
                outer.game = 1;
                outer.gameend = 0;
                DirectUtils.getDirectGraphics(g);
                g.setColor(58, 99, 171);
                g.fillRect(0, 0, outer.w, outer.h);
                if (outer.gover) {
                    outer.End();
                } else if (!outer.gover) {


                    // Replay redraws the same phase chain without the meter and without the title
                    // bar, and it marks replayover on every frame.
                    if (!outer.replay) {
                        if (!outer.sevent) {

                            if (!outer.dfover) {
                                df(g);
                                g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                g.setColor(0, 255, 0);
                                // The meter tick is drawn at y = 108 - ux, for example ux = 10
                                // gives y = 98. At ux >= 36 it stays pinned at y = 72, so the bar
                                // never leaves the meter image.
                                if (outer.ux < 36) {
                                    g.fillRect(13, 108 - outer.ux, 6, 2);
                                } else {
                                    g.fillRect(13, 72, 6, 2);
                                }
                                // power meter: the level bounces between 2 and hh
                                if (outer.u1 == 0) {
                                    outer.ux += 2;
                                }
                                if (outer.ux > outer.hh) {
                                    outer.u1 = 1;
                                }
                                if (outer.u1 == 1) {
                                    outer.ux -= 2;
                                }
                                if (outer.ux < 2) {
                                    outer.u1 = 0;
                                }
                            } else if (!outer.wover) {
                                walkp(g);
                                 g.drawImage(outer.unit[0], 10,  70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                 
                                 
                                    if(outer.u1==0) outer.ux+=2;
                                   if(outer.ux>outer.hh) outer.u1=1;
                                   if(outer.u1==1) outer.ux-=2;
                                   if(outer.ux<2) outer.u1=0;
                                 
                            } else if (!outer.dfjover) {
                                dfj(g);
                                 g.drawImage(outer.unit[0], 10,  70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,5,2);
                                 else g.fillRect(13,72,6,2);
                                    if(outer.u1==0) outer.ux+=2;
                                   if(outer.ux>outer.hh) outer.u1=1;
                                   if(outer.u1==1) outer.ux-=2;
                                   if(outer.ux<2) outer.u1=0;
                                 
                            } else if (!outer.jum1over && outer.jcount < 2) {
                                 // The floor of 12 on hh makes hh/5+1 at least 3. For example, hh
                                 // = 12 gives 3, hh = 20 gives 5, and hh = 30 gives 7, which is
                                 // capped to 5.
                                 if(outer.hh<12)outer.hh=12;
                                 if(outer.jcount==0){
                                 outer.jp=outer.hh/5+1;
                                 if(outer.jp>=6)outer.jp=5;
                                 }
                                 // Only jcount 1 keeps the computed power here. Any other jcount
                                 // leaves this block with jp = 4, because of the else branch.
                                 if(outer.jcount==1){
                                 outer.jp=outer.hh/5+1;
                                 if(outer.jp>=6)outer.jp=5;
                                 }
                                 else outer.jp=4;
                                 g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                 if(outer.u1==0) outer.ux+=2;
                                 if(outer.ux>outer.hh) outer.u1=1;
                                 if(outer.u1==1) outer.ux-=2;
                                 if(outer.ux<2) outer.u1=0;
                                 jump1p(g,outer.jp);
                            } else if (outer.jum1over && outer.jcount == 2) {
                                
                                jump2p(g,outer.seq);
                                
                            }


                        } else if (outer.seq <= 4) {

                            if (!outer.dfover) {
                                df(g);
                                g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                g.setColor(0, 255, 0);
                                if (outer.ux < 36) {
                                    g.fillRect(13, 108 - outer.ux, 6, 2);
                                } else {
                                    g.fillRect(13, 72, 6, 2);
                                }
                                if (outer.u1 == 0) {
                                    outer.ux += 2;
                                }
                                if (outer.ux > outer.hh) {
                                    outer.u1 = 1;
                                }
                                if (outer.u1 == 1) {
                                    outer.ux -= 2;
                                }
                                if (outer.ux < 2) {
                                    outer.u1 = 0;
                                }
                            } else if (!outer.wover) {
                                walkp(g);
                                 g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                    if(outer.u1==0) outer.ux+=2;
                                   if(outer.ux>outer.hh) outer.u1=1;
                                   if(outer.u1==1) outer.ux-=2;
                                   if(outer.ux<2) outer.u1=0;
                            } else if (!outer.dfjover) {
                                dfj(g);
                                 g.drawImage(outer.unit[0], 10,  70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                    if(outer.u1==0) outer.ux+=2;
                                   if(outer.ux>outer.hh) outer.u1=1;
                                   if(outer.u1==1) outer.ux-=2;
                                   if(outer.ux<2) outer.u1=0;

                            } else if (!outer.jum1over && outer.jcount < 2) {
                                 // Same power rule as the first event: hh is held at 12 or more,
                                 // jp is capped at 5, and jp stays at 4 unless jcount is 1.
                                 if(outer.hh<12)outer.hh=12;
                                 if(outer.jcount==0){
                                 outer.jp=outer.hh/5+1;
                                 if(outer.jp>=6)outer.jp=5;
                                 }
                                 if(outer.jcount==1){
                                 outer.jp=outer.hh/5+1;
                                 if(outer.jp>=6)outer.jp=5;
                                 }
                                 else outer.jp=4;
                                 g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                                 g.setColor(0, 255, 0);
                                 if(outer.ux<36)
                                 g.fillRect(13,108-outer.ux,6,2);
                                 else g.fillRect(13,72,6,2);
                                 if(outer.u1==0) outer.ux+=2;
                                 if(outer.ux>outer.hh) outer.u1=1;
                                 if(outer.u1==1) outer.ux-=2;
                                 if(outer.ux<2) outer.u1=0;
                                 jump1p(g,outer.jp);

                               
                            } else if (outer.jum1over && outer.jcount == 2) {
                                
                                jump2p(g,outer.seq);
                           
                            }
                        }

                    } else {
                     // In replay, dfj sets dfjover itself, so the chain can advance without the
                     // state changes made outside paint.
                     if (!outer.dfover) {
                                df(g);
                            } else if (!outer.wover) {
                                walkp(g);
                            } else if (!outer.dfjover) {
                                dfj(g);
                            } else if (!outer.jum1over && outer.jcount < 2) {
                                 jump1p(g,outer.jp);
                                 
                            } else if (outer.jum1over && outer.jcount == 2) {
                                
                                jump2p(g,outer.seq);
                            }
                            outer.replayover = true;
                            
                      g.setFont(Font.getFont(0, 0, 8));
                        // blinking replay marker
                        if ((outer.ctc % 5 < 4)) {
                            g.setColor(255, 0, 0);
                            g.fillRect(12, 12, 4, 4);

                            g.setFont(Font.getFont(0, 1, 8));
                            g.drawString("REPLAY", 20, 10, Graphics.TOP | Graphics.LEFT);
                        }
                        outer.ctc++;
                    
                      }
                }
                // gamePaint saturates at 2 and is never reset here. scroll therefore treats the
                // canvas as painted at least twice from then on.
                gamePaint++;
                if (gamePaint >= 2) {
                    gamePaint = 2;
                }
            } else {
                // The pause screen is drawn over the last frame. No game state advances while
                // checkPause is set.
                g.setFont(Font.getFont(0, 1, 0));
                g.setColor(255, 255, 255);
                g.fillRect(0, h / 2 - 10, w, 20);
                g.setColor(255, 255, 255);
                g.drawString("PAUSED", w / 2, h / 2 - 5, Graphics.TOP | Graphics.HCENTER);


            }


        }

        public void scroll() {
            // Pausing is allowed only after two frames have been painted. This keeps a canvas that
            // is not yet shown at start-up from being paused straight away.
            if (!outer.obj.isShown() && gamePaint == 2) {
                outer.checkPause = true;
            } else {
                repaint();
            }
        }

        public void walkp(Graphics g) {

                // Frame duration in ticks for the walk sequence.
                outer.i = 3;

            g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);

            g.drawImage(outer.bord[0], 0, 62, Graphics.LEFT | Graphics.TOP);
            // each walk frame is shown for i ticks
            if (outer.tt >= 0 && outer.tt < outer.i) {
                g.drawImage(outer.walk[0], outer.w1[0][0], outer.w1[1][0], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= outer.i && outer.tt < 2 * outer.i) {
                g.drawImage(outer.walk[1], outer.w1[0][1], outer.w1[1][1], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 2 * outer.i && outer.tt < 3 * outer.i) {
                g.drawImage(outer.walk[2], outer.w1[0][2], outer.w1[1][2], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 3 * outer.i && outer.tt < 4 * outer.i) {
                g.drawImage(outer.walk[3], outer.w1[0][3], outer.w1[1][3], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 4 * outer.i && outer.tt < 5 * outer.i) {
                g.drawImage(outer.walk[4], outer.w1[0][4], outer.w1[1][4], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 5 * outer.i && outer.tt < 6 * outer.i) {
                g.drawImage(outer.walk[1], outer.w1[0][5], outer.w1[1][5], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 6 * outer.i && outer.tt < 7 * outer.i) {
                g.drawImage(outer.walk[2], outer.w1[0][6], outer.w1[1][6], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 7 * outer.i && outer.tt < 8 * outer.i) {
                g.drawImage(outer.walk[3], outer.w1[0][7], outer.w1[1][7], Graphics.LEFT | Graphics.TOP);
            } else if (outer.tt >= 8 * outer.i) {
                g.drawImage(outer.walk[0], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);
                outer.wover = true;
                outer.ijump();
                outer.tt = 0;

            }


            if (!outer.replay) {
                if (!outer.sevent) {
                    
                    g.setFont(Font.getFont(0, 0, 8));
                    g.setColor(0, 0, 0);
                    g.fillRoundRect(2, 2, w-4, 14, 10, 10);
                    g.setColor(255, 0, 0);
                    g.drawRoundRect(2, 2, w-4, 14, 10, 10);
                    g.drawString(outer.dmenu[outer.seq], w / 2, 6, Graphics.TOP | Graphics.HCENTER);
                } else {
                    
                    g.setFont(Font.getFont(0, 0, 8));
                    g.setColor(0, 0, 0);
                    g.fillRoundRect(2, 2, w-4, 14, 10, 10);
                    g.setColor(255, 0, 0);
                    g.drawRoundRect(2, 2, w-4, 14, 10, 10);
                    g.drawString("Dive " + (outer.seq + 1) + ": " + outer.dmenu[outer.seq], w / 2, 6, Graphics.TOP | Graphics.HCENTER);
                }
            }

            // In replay the jump flag is cleared before the first jump, and hh is fixed at 20 so
            // every replayed run uses the same height.
            if (outer.replay) {
                if (outer.jcount == 0) {
                    outer.jum1over = false;
                }
                outer.hh=20;
            }


            // tt counts frames within the current phase. Each phase resets it when it ends.
            outer.tt++;

        }

        public void df(Graphics g) {
            outer.tt++;
            g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
            g.drawImage(outer.bord[0], 0, 62, Graphics.LEFT | Graphics.TOP);
            g.drawImage(outer.walk[0], outer.w1[0][0], outer.w1[1][0], Graphics.LEFT | Graphics.TOP);



            // The standing phase lasts 6 frames (tt 1 to 6) before walking starts, and tt is
            // cleared so the walk begins at its first frame.
            if (outer.tt > 5) {
                outer.dfover = true;
                outer.tt = 0;
                outer.iwalk();
            }
        }

        public void dfj(Graphics g) {

            g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
            g.drawImage(outer.bord[0], 0, 62, Graphics.LEFT | Graphics.TOP);
            // This is the same pose and position that the walk ends on (w1 column 8), so there is
            // no jump between phases.
            g.drawImage(outer.walk[0], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);

            // Outside replay this phase never ends itself, so dfjover must be set from elsewhere.
            if (outer.replay) {
                    outer.dfjover = true;
            }
        }

        public void jump1p(Graphics g, int dn2) {
            outer.tt++;

            // mf steps through the jump phases: 0 is the take-off pose, 1 is the flight (rise,
            // then fall, chosen by dir), 2 is the landing board pose and 3 is the recovery before
            // the next jump.
            if (outer.mf == 0) {
                g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[1], 0, 62, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[0], outer.w1[0][8], outer.w1[1][8] + 2, Graphics.LEFT | Graphics.TOP);
                    if(outer.tt%2==0)outer.mf++;
                    // The flight starts from the jump power passed in. The rise adds it to bgy and
                    // shrinks it by one every second tick, so dn2 = 3 moves bgy by 3 + 2 + 1 = 6.
                    outer.dn2=dn2;
                
            } else  if (outer.dn2 > 0 && !outer.dir && outer.mf==1) {

                // rising: the scene scrolls down by a shrinking step
                g.drawImage(outer.bg, 0, 120 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[0],0, 62 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[1], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);

                if (outer.tt % 2 == 0) {

                    outer.bgy += outer.dn2;
                    outer.dn2--;
                }
            } else if (outer.dn2 ==0 && !outer.dir &&  outer.mf==1) {
                g.drawImage(outer.bg, 0, 120 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[0],0, 62 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[1], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);
                if (outer.tt % 1 == 0) {
                    outer.dir=true;
                    outer.bgy -= outer.dn2;
                }
            }else if (outer.dn2<0 && !outer.dir &&  outer.mf==1) {

                g.drawImage(outer.bg, 0, 120 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[0],0, 62 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[1], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);
                if (outer.tt % 1 == 0) {
                    outer.dir=true;
                    
                }

                }   else if (outer.dn2 < 2*(dn2+1) && outer.dir &&  outer.mf==1) {

                // falling: the scene scrolls back by a growing step
                g.drawImage(outer.bg, 0, 120 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[0],0, 62 + outer.bgy, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[1], outer.w1[0][8], outer.w1[1][8], Graphics.LEFT | Graphics.TOP);

                if (outer.tt % 2 == 0) {

                    outer.bgy -= outer.dn2;
                    outer.dn2++;
                }
                if(outer.dn2==dn2) outer.mf++;
            }  else if (outer.mf==2) {

                g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[2], 0, 62, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[0], outer.w1[0][8], outer.w1[1][8]+3, Graphics.LEFT | Graphics.TOP);
                // The landing pose is held until tt reaches a multiple of 5.
                if(outer.tt%5==0) outer.mf++;
              
            }else if (outer.mf==3) {

                g.drawImage(outer.bg, 0, 120, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.bord[1], 0, 62, Graphics.LEFT | Graphics.TOP);
                g.drawImage(outer.jump1[0], outer.w1[0][8], outer.w1[1][8]+2, Graphics.LEFT | Graphics.TOP);
                // Finishing a jump resets mf, bgy, tt and dir, so the next jump starts from the
                // take-off pose at the base scroll. After the second jump (jcount 2) jum1over is
                // set, and paint moves on to jump2p.
                if(outer.tt%2==0 && outer.mf==3) {
                    outer.mf=0;
                    outer.bgy=0;
                    outer.tt=0;
                    outer.jcount++;
                    outer.dir=false;
                    if(outer.jcount==2)outer.jum1over=true;
                }
               
            }
                // During a jump the meter moves only on ticks that are multiples of 9, so it runs
                // far slower than in the other phases.
                if (outer.tt % 9 == 0) {
                    if (outer.u1 == 0) {
                        outer.ux += 2;
                    }
                    if (outer.ux > outer.hh) {
                        outer.u1 = 1;
                    }
                    if (outer.u1 == 1) {
                        outer.ux -= 2;
                    }
                    if (outer.ux < 2) {
                        outer.u1 = 0;
                    }
                }
                // The meter is hidden during replay and after both jumps are done.
                if(!outer.replay && !outer.jum1over) {
                                           g.drawImage(outer.unit[0], 10, 70, Graphics.LEFT | Graphics.TOP);
                
                g.setColor(0, 0, 255);
                
                g.setColor(0,255,0);
                 if(outer.ux<36)
                 g.fillRect(13,108-outer.ux,6,2);
                 else g.fillRect(13,72,6,2);
                
                }
        }
       
    }
}
