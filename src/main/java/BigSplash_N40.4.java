import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class BigSplash_N40
    extends MIDlet
{   

	 public class GameCanvas extends FullCanvas
	    {

	        // Draws one frame of the jump animation; ag selects the dive style.
	        public void jump2p(Graphics g, int ag)
	        {
	        	// i0..i12 pick the jump2 image for frames mf 4..16, one field per frame in order.
	        	// Every value must stay below 12, the length of jump2. The largest value used is
	        	// 10.
	        	if (ag == 0)
	            {
	            	i0=1;
	            	i1=2;
	                i2=2;
	                i3=2;
	                i4=2;
	                i5=2;
	                i6=2;
	                i7=2;
	                i8=2;
	                i9=2;
	                i10=7;
	                i11=7;
	                i12=7;
	                
	            }
	            if (ag == 1)
	            {
	            	i0=1;
	            	i1=2;
	                i2=2;
	                i3=3;
	                i4=4;
	                i5=5;
	                i6=1;
	                i7=7;
	                i8=7;
	                i9=7;
	                i10=7;
	                i11=7;
	                i12=7;
	                
	            }
	            if (ag == 2)
	            {
	            	i0=6;
	            	i1=6;
	                i2=6;
	                i3=6;
	                i4=6;
	                i5=6;
	                i6=6;
	                i7=6;
	                i8=6;
	                i9=6;
	                i10=7;
	                i11=7;
	                i12=7;
	            }
	            if (ag == 3)
	            {
	            	i0=7;
	            	i1=8;
	                i2=9;
	                i3=10;
	                i4=7;
	                i5=7;
	                i6=8;
	                i7=9;
	                i8=10;
	                i9=7;
	                i10=7;
	                i11=7;
	                i12=7;
	            }
	            if (ag == 4)
	            {
	            	i0=1;
	            	i1=2;
	                i2=2;
	                i3=3;
	                i4=4;
	                i5=5;
	                i6=1;
	                i7=7;
	                i8=8;
	                i9=8;
	                i10=10;
	                i11=7;
	                i12=7;
	            }
	           
	            // Frames 0..3 come before the scene starts to scroll: Y is not added to their y
	            // values. Only the board image (bord) and the diver sprite change between them.
	            if (mf == 0)
	            {
	                // Anchor 4 | 16 is LEFT | TOP in MIDP Graphics, so x and y give the top-left
	                // corner of each image.
	                g.drawImage(bg, 0, 120, 4 | 16);
	                g.drawImage(bord[2], 0, 62, 4 | 16);
	                // The diver's position for each frame comes from jj1: [0][0][mf] holds x and
	                // [0][1][mf] holds y. jj1 therefore needs an entry for every mf value drawn
	                // here, up to 23.
	                g.drawImage(jump1[0], jj1[0][0][0], jj1[0][1][0], 4 | 16);
	            } else
	            if (mf == 1)
	            {
	                g.drawImage(bg, 0, 120, 4 | 16);
	                g.drawImage(bord[1], 0, 62, 4 | 16);
	                g.drawImage(jump1[1], jj1[0][0][1], jj1[0][1][1], 4 | 16);
	            } else
	            if (mf == 2)
	            {
	                g.drawImage(bg, 0, 120, 4 | 16);
	                g.drawImage(bord[1], 0, 62, 4 | 16);
	                g.drawImage(jump2[0], jj1[0][0][2], jj1[0][1][2], 4 | 16);
	            } else
	            if (mf == 3)
	            {
	                g.drawImage(bg, 0, 120, 4 | 16);
	                g.drawImage(bord[0], 0, 62, 4 | 16);
	                g.drawImage(jump2[0], jj1[0][0][3], jj1[0][1][3], 4 | 16);
	            } else
	            if (mf > 3 && mf <= 16)
	            {
	                // Case k is frame mf = k + 4, and it uses field i<k>. The thirteen cases
	                // differ only in which field picks the jump2 image.
	                switch (mf - 4)
	                {
	                case 0:
	                // From here on every y value subtracts Y, so the whole scene slides up as Y
	                // grows. Y stops at 102.
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                // Four pool[0] tiles 35 pixels apart, at x = 0, 35, 70 and 105.
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                // Three pool[1] tiles, each 10 pixels right of its pool[0] column, at x = 10,
	                // 45 and 80.
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i0], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                // The pool[2] overlays move between two x values as tt changes parity, which
	                // makes the water ripple. The middle one is drawn on odd ticks only when tt %
	                // 3 == 1.
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                // poold is drawn last, so it sits above the water and the diver.
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 1:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i1], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 2:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i2], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 3:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i3], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 4:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i4], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 5:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i5], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 6:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i6], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 7:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i7], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 8:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i8], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 9:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i9], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 10:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i10], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 11:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                // This case offsets the pool[1] tiles by 12 instead of 10, so they land at x =
	                // 12, 47 and 82.
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 12, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i11], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                case 12:
	                g.drawImage(bg, 0, 120-Y, 4 | 16);
	                g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	
	                g.drawImage(jump2[i12], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                break;
	                default:
	                break;
	                }
	            }
	            else if (mf == 17)
	            {
	            	// Frames 17..19 use the back images in place of jump2 and add the splash
	            	// sprites: spl[0], then spl[1], then spl[2].
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[0], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                
	                // With sevent set, the splash tier comes from score1; otherwise it comes from
	                // score. The number of copies grows with the hundreds: up to 50 gives one
	                // copy, 51..99 gives two, and higher tiers draw more.
	                if(sevent)
	                {
	                	// Worked example: score1 = 40 draws one copy at (30, 64). score1 = 150
	                	// gives 150 / 100 = 1, so three copies appear at x = 10, 50 and 30.
	                	if(score1<=50)
	                		{
	                			g.drawImage(spl[0], 30,64, 4 | 16);
	                		}
	                	else
	                	{
	                		// Integer division: any value from 0 to 99 gives 0 here.
	                		if(score1/100==0&&score>50)
	                		{
	                			g.drawImage(spl[0],10, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
	                		}
	                		else if(score1/100==1)
	                		{
	                			g.drawImage(spl[0],10, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 30, 65, 4 | 16);
	                		}
	                		else  if(score1/100>1)
	                		{
	                			g.drawImage(spl[0],10, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[0], 30, 75, 4 | 16);
	                		}
	                	}
	                }
	                else
	                {
	                	if(score<=50)
                		{
                			g.drawImage(spl[0], 30,64, 4 | 16);
                		}
	                	else
	                	{
	                	if(score/100==0&&score>50)
	                		{
	                			g.drawImage(spl[0],10, 65, 4 | 16);
	    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
	                		}
	                	else if(score1/100==1)
                		{
                			g.drawImage(spl[0],10, 65, 4 | 16);
    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
    	                	g.drawImage(spl[0], 30, 65, 4 | 16);
                		}
                		else  if(score1/100>1)
                		{
                			g.drawImage(spl[0],10, 65, 4 | 16);
    	                	g.drawImage(spl[0], 50, 65, 4 | 16);
    	                	g.drawImage(spl[0], 30, 75, 4 | 16);
    	                	g.drawImage(spl[0], 30, 75, 4 | 16);
                		}
	                	}
	                }
	                
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                
	            }
	            
	            else if(mf==18)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[0], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                
	                if(sevent)
	                {
	                	if(score<=50)
	                		g.drawImage(spl[1], 30,85, 4 | 16);
	                	else
	                	{
	                		if(score/100==0&&score>50)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	                		}
	                		else if(score1/100==1)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 85, 4 | 16);
	                		}
	                		else  if(score1/100>1)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 95, 4 | 16);
	                		}
	                	}
	                }
	                else
	                {
	                	if(score<=50)
	                		g.drawImage(spl[1], 30,85, 4 | 16);
	                	else
	                	{
	                		if(score/100==0&&score>50)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	                		}
	                		else if(score1/100==1)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 85, 4 | 16);
	                		}
	                		else  if(score1/100>1)
	                		{
	                			g.drawImage(spl[1],10, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[1], 30, 95, 4 | 16);
	                		}
	                	}
	                }

	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	            }
	            
	            else if(mf==19)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[1], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                
	                if(sevent)
	                {
	                	if(score<=50)
	                		g.drawImage(spl[2], 30,85, 4 | 16);
	                	else
	                	{
	                		if(score/100==0&&score>50)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	                		}
	                		else if(score1/100==1)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 85, 4 | 16);
	                		}
	                		else  if(score1/100>1)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 95, 4 | 16);
	                		}
	                	}
	                }
	                else
	                {
	                	if(score<=50)
	                		g.drawImage(spl[2], 30,85, 4 | 16);
	                	else
	                	{
	                		if(score/100==0&&score>50)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	                		}
	                		else if(score1/100==1)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 85, 4 | 16);
	                		}
	                		else  if(score1/100>1)
	                		{
	                			g.drawImage(spl[2],10, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 50, 85, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 75, 4 | 16);
	    	                	g.drawImage(spl[2], 30, 95, 4 | 16);
	                		}
	                	}
	                }
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	            }
	            
	            else if(mf==20)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                // At mf 20 the water columns rise by one pixel per call until wc passes
	                // wcount. While that happens, mf is held here because the normal frame step
	                // below skips mf 20.
	                if(wc<=wcount){
	               	 	// Anchors 16 | 8 and 32 | 8 are TOP | RIGHT and BOTTOM | RIGHT. Both
	               	 	// images line up on x = 10, one hanging below y = 128 - wc and one
	               	 	// standing above it.
	               	 	g.drawImage(pool[1], 10, 128-wc, 16 | 8);
	               	 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
	               	    // Anchors 16 | 4 and 32 | 4 are TOP | LEFT and BOTTOM | LEFT, which mirror
	               	    // the left column at x = 115.
	               	    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
	               	    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	               	    wc++;}
	                else
	                	mf++;
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                
	            }
	            
	            else if(mf==21)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[1], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                // The water columns are redrawn at their final height, since wc no longer
	                // changes after mf 20.
	                g.drawImage(pool[1], 10, 128-wc, 16 | 8);
           		 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
           		    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
           		    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	            }
	            
	            else if(mf==22)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[1], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(pool[1], 10, 128-wc, 16 | 8);
           		 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
           		    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
           		    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	            }
	            
	            else if(mf==23)
	            {
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                g.drawImage(back[2], jj1[0][0][mf], jj1[0][1][mf], 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 13, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                    g.drawImage(pool[2], 52, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 99, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 103, 215-Y, 4 | 16);
	                g.drawImage(pool[1], 10, 128-wc, 16 | 8);
           		 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
           		    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
           		    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                
	            }
	            
	            else 
	            {
	            	// Any mf of 24 or more, or any value no branch above matches, lands here: the
	            	// still end screen. It sets jump2over, which stops the frame step.
	            	g.drawImage(bg, 0, 120-Y, 4 | 16);
	            	g.drawImage(bord[0], 0, 62-Y, 4 | 16);
	                for(i = 0; i <= 3; i++)
	                    g.drawImage(pool[0], i * 35, 198-Y, 4 | 16);
	                
	
	                for(i = 0; i <= 2; i++)
	                    g.drawImage(pool[1], i * 35 + 10, 215-Y, 4 | 16);
	                
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 10, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 17, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 45, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                	g.drawImage(pool[2], 43, 215-Y, 4 | 16);
	                g.drawImage(pool[2], 45, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 70, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 70, 215-Y, 4 | 16);
	                
	                // dir1 swaps every fifth tick and moves the last back image down 3 pixels, so
	                // the diver bobs at rest. The diver always uses the frame 23 coordinates.
	                if(dir1)
	                	g.drawImage(back[2], jj1[0][0][23], jj1[0][1][23], 4 | 16);
	                else
	                	g.drawImage(back[2], jj1[0][0][23], jj1[0][1][23]+3, 4 | 16);
	               if(tt%5==0)
	                	dir1=!dir1;
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 10, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 15, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 45, 215-Y, 4 | 16);
	                else
	                if(tt % 3 == 1)
	                	g.drawImage(pool[2], 43, 215-Y, 4 | 16);
	                if(tt % 2 == 0)
	                    g.drawImage(pool[2], 60, 215-Y, 4 | 16);
	                else
	                    g.drawImage(pool[2], 56, 215-Y, 4 | 16);
	               
	                g.drawImage(pool[1], 10, 128-wc, 16 | 8);
           		 	g.drawImage(pool[2], 10, 128-wc, 32 | 8);
           		    g.drawImage(pool[1], 115, 128-wc, 16 | 4);
           		    g.drawImage(pool[2], 115, 128-wc, 32 | 4);
	                g.drawImage(poold, 10, 198-Y, 4 | 16);
	                g.drawImage(poold, 114, 198-Y, 4 | 16);
	                
	                
	                // With replay false, this draws the prompts and a result box centred at h/2.
	                // The box spans the width w minus a 2 pixel margin on each side.
	                if(replay==false)
	                {
		                g.setColor(255, 0, 0);
		                g.setFont(Font.getFont(0, 0, 8));
		                g.drawString("0 for replay", 10, 10, 4 | 16);
		                g.setColor(0, 0, 0);
		                g.drawString("5 to continue", 10, 25, 4 | 16);
		                
		                g.setColor(0, 0, 0);
		                // The box is filled in black first and then outlined in red, so the
		                // outline stays visible on top.
		                g.fillRoundRect(2,h/2-10,w-4,20,10,10);
		                g.setColor(255, 0, 0);
		                g.drawRoundRect(2,h/2-10,w-4,20,10,10);
		                
		                // In sevent mode the shown amount comes from pointarr[seq] instead of
		                // score, so seq must be below 10.
		                if(!sevent)
		                	g.drawString("You displaced "+score+" litres", w/2, h/2-5, 16 | 1);
		                else 
		                	g.drawString("You displaced "+pointarr[seq]+" litres", w/2, h/2-5, 16 | 1);
	                }
	                else{
		                g.setColor(0, 0, 0);
		                g.setFont(Font.getFont(0, 1, 8));
		                // While replaying, the prompt shows when ctc % 5 is below 4, that is four
		                // of every five values, which makes it blink. ctc is not changed here.
		                if(ctc%5<4)
		                g.drawString("5 to continue", 20, 25, 4 | 16);
	                }
	                
	
	                // Set on every call that reaches the end screen. This blocks the mf step below
	                // until something else clears it.
	                jump2over=true;
	            }
	            tt++;
	
	            // Y rises by 5 per call once mf passes 3 and is clamped to 102. For example, 100
	            // becomes 105, and the next check pulls it back to 102 once mf is over 4.
	            if(Y < 102&& mf>3)
	                Y+=5;
	            if(mf > 4 && Y >= 102)
	                Y = 102;
	
	            // During the normal run, mf steps every second tick and the score bar is drawn.
	            // During a replay, the else branch at the end steps mf without the bar or the
	            // sound.
	            if(replay==false&&jump2over==false)
	            {
	            	// mf 20 is left out because the water-column branch advances it itself.
	            	if(mf!=20){
		                if(tt % 2 == 0&&mf<24)
		                {
		                    // mf only ever grows by one, so calscore runs once per dive, on the
		                    // tick when mf first reaches 16.
		                    mf++;
		                    if(mf == 15)
		                    {
		
		                    }
		                    if(mf == 16)
		                    	calscore();
		                }}
	                // With the Nokia Sound API a state of 0 means playing, so the splash starts
	                // only when it is not already sounding. Without this check, every call at mf
	                // 17 would restart it.
	                if(mf==17&&sound&&ssplash.getState()!=0)
	                	ssplash.play(1);
	                g.setColor(0, 255, 255);
	                // The bar grows 13 pixels per step of ag and holds 4 + ag slots. For example,
	                // ag = 2 gives a 6-slot bar: the outline is 48 + 26 + 6 = 80 pixels wide, and
	                // the slots sit at x = 22, 35, ... 87.
	                g.drawRect(17+2,0, 48+13*ag+6, 14);
	                g.setColor(0, 0, 0);
	                g.fillRect(17+4,1, 48+13*ag+2, 12);
	                for(i=0;i<=3+ag;i++)
	                {
	                	g.setColor(0, 0, 150);
	                	g.fillRoundRect(20+2+i*13,3,10,10,2,2);
	                }
	                g.setColor(255,255,0);
	                // The current slot jnum is highlighted in yellow only while jnum <= seq + 3.
	                if(jnum<=seq+3)
	                {
	                	g.setColor(255,255,0);
	                	g.fillRoundRect(20+2+jnum*13,3,10,10,2,2);
	                }
	                g.setFont(Font.getFont(0, 1, 8));
	                g.setColor(255,0,0);
	            	if(!sevent)
	            	{
	            		// The digits are centred on each slot (anchor 16 | 1 is TOP | HCENTER) at
	            		// the slot's x + 5.
	            		for(i=0;i<=3+ag;i++)
	            		{
	            			g.drawString(""+ran[i], 20+7+i*13, 4, 16 | 1);	
	            		}
	            	}
	                else 
	                {
	                	for(i=0;i<=3+ag;i++)
	            		{
	            			// ran1[seq] must exist, so seq must stay below 8. Its row needs at
	            			// least 4 + ag entries.
	            			g.drawString(""+ran1[seq][i], 20+7+i*13, 4, 16 | 1);	
	            		}
	                }
	        }
	        else
	        {
	        	 // During a replay, mf still advances every second tick, keeping the same pace as
	        	 // the normal run. It skips the hold at frame 20 and the score step.
	        	 if(tt % 2 == 0)
	             {
	                 mf++;
	                 if(mf == 15)
	                 {
	
	                 }
	             }
	        }
	        }

	    }

	   
	    public boolean sound = true;
	    public static int w, h, score;
	    
	    /**
	     * Built once, when the canvas is created. Line 964 only plays it when sound is true.
	     */
	    Sound ssplash = a(this, "/splash2.ott", abyte0);
	    
		
	    /**
	     * i is a shared field used as the loop index by every drawing loop above, so those loops
	     * must not be nested.
	     */
	    public int i,tt,Y,mf;
	    int seq,jnum,score1,wcount,wc,ctc,
	    i0,
	    i1,i2,i3,i4,
	    i5,i6,i7,i8,
	    i9,i10,i11,i12;
	    /**
	     * pointarr has ten entries, read by seq in the end screen.
	     */
	    int pointarr[]=new int[10];
	    /**
	     * ran needs 4 + ag entries; ten entries cover ag up to 6.
	     */
	    int ran[]=new int[10];
	    /**
	     * ran1 has one row per seq value (eight in all), and each row holds up to ten slot values.
	     */
	    int ran1[][]=new int[8][10];
	    public boolean jump2over,dir1,sevent,replay;
	    /**
	     * Array sizes are limits for the frame tables: jump2 needs indices 0..11, so i0..i12 must
	     * stay within that range. back, bord, pool and spl hold three images each, indices 0..2.
	     */
	    Image bg, bord[]=new Image[3], jump1[]=new Image[2], jump2[]=new Image[12], back[]=new Image[3], pool[]=new Image[3];
	    Image  spl[]=new Image[3],poold;

	}
