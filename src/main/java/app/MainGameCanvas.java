/*
 * Runs the hen-and-egg catching game on a full-screen MIDP canvas: it keeps the game state, draws
 * every screen, advances play during each paint and turns key and touch input into game actions.
 * `gameState` picks what `paint` draws. Most moves between screens first enter `adState` with the
 * real target held in `pendingState`. The ad screen is either shown or skipped, and
 * `advertisementsCallBack` then copies `pendingState` into `gameState`. Eggs, droppings and
 * floating labels live in small fixed arrays, each filled at its first null slot and cleared by
 * setting slots back to null. Screen size, ad margins, score and move direction are public static
 * fields, so other classes can read them.
 */
package app;

import MelnoVio.ApplicationMidlet;
import MelnoVio.CommanFunctions;
import MelnoVio.Constants;
import MelnoVio.MainCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import obsatra.Advertisements;
import obsatra.AdvertisementsListner;

public class MainGameCanvas extends Canvas implements AdvertisementsListner{
    /**
     * State codes held in `gameState`; `paint` and `keyPressed` branch on them.
     */
    private static final int NOTHING = 0;
    private static final int GAME_RUN = 1;
    private static final int GAME_PAUSE = 2;
    private static final int GAME_OVER = 3;
    private static final int GAME_LEVEL_COMPLATE = 4;
    private static final int EGG_BRECKED_STATE = 5;

    public static MainGameCanvas gameCanvas;
    /**
     * Set to 1 by `LEFT_KEY`, to 0 by `RIGHT_KEY`, and back to -1 whenever a key or pointer is
     * released.
     */
    public static int moveDirection = -1;
    private Advertisements ads;
    /**
     * Y of the white line drawn under the hen, worked out in the constructor as `topAddHeight`
     * plus the hen height plus `lineHeight`.
     */
    private int henLineY = 0;
    /**
     * Sizes of the egg, dropping and label pools; the `genrate` methods drop a request without
     * notice when every slot of their pool is taken.
     */
    private int maxEggs = 3;
    private int maxShits = 3;
    private int maxFlyingInfos = 10;
    private Hen hen;
    private Timer timer;
    public Basket basket;
    private Shit shits[] = new Shit[maxShits];
    private Egg eggs[] = new Egg[maxEggs];
    private PowerObjects powerObject;
    private Spiders spider;
    private Snake snake;
    private int life = 5;
    public static int score = 0;
    private int level = 1;
    private Image backImage;
    /**
     * Target score for each level, indexed by `level - 1`. `checkGameStatus` needs exact equality,
     * so level 2 ends only when the score is exactly 1000.
     */
    public static int[] levelArr = {350, 1000, 1800, 2800, 4000};
    private int keySize;
    public RMS gameRMS;
    private ShowFlyingInfo flyingInfos[] = new ShowFlyingInfo[maxFlyingInfos];
    private int gameState = 0;
     private Font plainFont;
    
    /**
     * Pseudo-state for showing a full-screen ad; its value 9 is distinct from every real state
     * code.
     */
    private int adState = 9;
    /**
     * State to enter once the ad screen ends; -1 until a transition sets it.
     */
    private int pendingState = -1;

    /**
     * While `manageCallBack` is 1, ad callbacks go to the main menu canvas; `paint` sets it to 2,
     * so once this canvas has painted they are handled here. On the skip code, `gameState` becomes
     * `pendingState` if that holds one of the five listed states; for any other value the canvas
     * stays in `adState`.
     */
    public void advertisementsCallBack(int code) {
        if (ApplicationMidlet.manageCallBack == 1) {
            ApplicationMidlet.midlet.mainCanvas.advertisementsCallBack(code);
        } else {
            System.out.println("aaaaaaaaaaaaa");
            if (code == Advertisements.skipAddCode) {
                if (pendingState == GAME_PAUSE) {
                    gameState = GAME_PAUSE;
                }
                if (pendingState == GAME_LEVEL_COMPLATE) {
                    gameState = GAME_LEVEL_COMPLATE;
                }
                if (pendingState == GAME_OVER) {
                    gameState = GAME_OVER;
                }
                if (pendingState == NOTHING) {
                    gameState = NOTHING;
                }
                if (pendingState == EGG_BRECKED_STATE) {
                    gameState = EGG_BRECKED_STATE;
                }
                System.out.println(" advertisementsCallBack in main game ");
            }
            repaint();
        }
    }
    private Font boldFont;
    private Image levelBackground = null;
    private Image eggCrackedImage;
    /**
     * Counts `genratePowerObjects` calls, which run once per painted `GAME_RUN` frame; it resets
     * to 0 each time a power object spawns.
     */
    private int powerTimer = 0;
    /**
     * Height of the HUD strip and the text step: plain small font height plus 2 pixels.
     */
    private int lineHeight;

    /**
     * `ads` must exist before `topAddHeight` can be read, and `lineHeight` must be computed before
     * the hen, the hen line and the basket are placed. If an image fails to load, the
     * `IOException` skips the rest of the try block, so later images and positions stay unset. The
     * timer still starts at the end either way.
     */
    public MainGameCanvas() {
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();
        hen = new Hen(this);
        basket = new Basket();
        ads = Advertisements.getInstanse(ApplicationMidlet.midlet,screenWidth,screenHeight,this,this,ApplicationMidlet.adsOnOff);
        topAddHeight = ads.getTopAddHeight();
        plainFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        lineHeight = plainFont.getHeight() + 2;

        gameRMS = new RMS();
        try {
            CommanFunctions.getPercentage(screenHeight, 10);
            backImage = Image.createImage("/back.png");
            backH = backImage.getHeight();
            pauseImage = Image.createImage("/pause.png");
            resumeImage = Image.createImage("/resume.png");
            leftImage = Image.createImage("/left.png");
            rightImage = Image.createImage("/right.png");
            downImage = Image.createImage("/down.png");
            upImage = Image.createImage("/up.png");
            okImage = Image.createImage("/ok.png");
            // Only the left and right arrow images are scaled: to 40×40, or to 22×22 when the
            // screen is shorter than 320 pixels.
            keySize = 40;
            if (screenHeight < 320) {
                keySize = 22;
            }
            leftImage = CommanFunctions.scale(leftImage, keySize, keySize);
            rightImage = CommanFunctions.scale(rightImage, keySize, keySize);

            // Screens 220 pixels tall or shorter keep no bottom ad margin.
            if(screenHeight<=220){
                bottamAddHeight =0;
            }

            // Puts the hen just under the HUD strip, which starts at `topAddHeight` and is
            // `lineHeight` tall.
            hen.setCordinates(hen.henXcord, topAddHeight + lineHeight);
            henLineY = topAddHeight + hen.getHenHeight() + lineHeight;

            System.out.println("setValueWithAdd " + henLineY + "   " + hen.getHenHeight());

            basket.setPosition(Basket.basketX, screenHeight - ((screenHeight <= 220 ? lineHeight : bottamAddHeight) + 5));
            basket.setPosition(0, screenHeight - (bottamAddHeight + 5));

            
            eggCrackedImage = Image.createImage("/game/eggbracked.png");
            loadLevelBackground();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        startTimer();
    }

    /**
     * Levels 1–3 use their own image, and higher levels wrap with `level % 3`, where 0 becomes 1:
     * level 4 loads 1.png and level 5 loads 2.png. Art is used at its own size on a 240×320 screen
     * and scaled to the screen otherwise. If loading throws, `levelBackground` keeps its previous
     * image, or null at first, which `paint` checks for.
     */
    private void loadLevelBackground() {
        try {
            int lev;

            if (level < 4) {
                lev = level;
            } else {
                lev = level % 3;
            }

            if (lev == 0) {
                lev = 1;
            }
            String path = "/game/levelBackground/" + lev + ".png";
            System.out.println("PAth " + path);

            levelBackground = Image.createImage(path);

            if (screenWidth != 240 || screenHeight != 320) {
                levelBackground = CommanFunctions.scale(levelBackground, screenWidth, screenHeight);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each frame is cleared to a solid color, then the level image is centered over it and the
     * current state is drawn. In `GAME_RUN` this method also advances the game: it moves the
     * basket, wraps the hen, removes objects that leave the screen, spawns power objects and tests
     * collisions. Game pace therefore follows how often repaint runs. The touch strip is drawn
     * last in every state, over anything beneath it.
     */
    protected void paint(Graphics g) {
        ApplicationMidlet.manageCallBack = 2;

        g.setFont(plainFont);
        g.setColor(0x8f55bf);
        g.fillRect(0, 0, screenWidth, screenHeight);
        if (levelBackground != null) {
            g.drawImage(levelBackground, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
        }

        if (gameState == NOTHING) {
            g.setColor(0xffffff);
            g.fillRoundRect(0, screenHeight / 2 - 20, screenWidth, 40, 30, 30);
            g.setColor(0);
            // Guards the `levelArr` index; a level past the table shows the enjoy-game text
            // instead of a target.
            if (level <= MainGameCanvas.levelArr.length) {
                g.drawString(Constants.TEXTTARGETSCORE + " " + MainGameCanvas.levelArr[level - 1], screenWidth / 2, screenHeight / 2 - lineHeight / 2, Graphics.TOP | Graphics.HCENTER);
            } else {
                g.drawString(Constants.TEXTENJOYGAME, screenWidth / 2, screenHeight / 2 - lineHeight / 2, Graphics.TOP | Graphics.HCENTER);
            }
            CommanFunctions.drawFooter(g, Constants.TEXTOK, Constants.TEXTBACK, screenWidth, screenHeight - (bottamAddHeight), boldFont, plainFont);
        } else if (gameState == GAME_RUN) {
            if (hen != null) {
                hen.paint(g);

                // When the hen passes the right edge it reappears one hen width left of the
                // screen, and its egg positions are set again.
                if (hen.henXcord > screenWidth) {
                    hen.henXcord = -hen.getHenWidth();
                    hen.setEggPositions();
                    System.out.println("round++");
                }
            }

            g.setColor(0xffffff);
            g.drawLine(0, henLineY, screenWidth, henLineY);

            drawEgg(g);

            if(spider!=null){
                spider.paint(g);

                // The spider is freed once it falls below the screen; the snake and the power
                // object get the same check further down.
                if(spider.spiderY>screenHeight)
                    spider = null;
            }
            
            drawShit(g);

            if(basket!=null){
                basket.drawBasket(g);
                basket.move();
            }
            drawFInfo(g);

            // The HUD strip is filled after the moving objects, so it covers anything that passes
            // under it.
            g.setColor(0xffffff);
            g.fillRect(0, topAddHeight, screenWidth, lineHeight);
            g.setColor(0);
            g.drawString("Level " + level, 0, topAddHeight + 1, 0);
            g.drawString("Score " + score, screenWidth / 2, topAddHeight + 1, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Life " + life, screenWidth, topAddHeight + 1, Graphics.TOP | Graphics.RIGHT);
            
            if(snake!=null){
                snake.paint(g);
                if(snake.snakeY>screenHeight) 
                    snake=null;
            }
            
            if(powerObject!=null){
                powerObject.paint(g);
                if(powerObject.powerX>screenWidth ||powerObject.powerY>screenHeight) powerObject = null;
            }
            genratePowerObjects();

            checkSpiderEggCollision();
            // A snake touching the basket goes through the ad screen to the broken-egg screen, and
            // the snake is removed.
            if(snake!=null && basket!=null && snake.snakeSprite.collidesWith(basket.basket, upKeyHeld)){
                gameState = adState;
                pendingState = EGG_BRECKED_STATE;
                snake = null;
            }
            // On touch devices the basket collects only type 4 power objects, because a tap in
            // `pointerPressed` collects any type. Without touch, the basket collects every type.
            // Each pickup gives one life, 25 points and a green "Life+1" label.
            if (MainCanvas.isTouchEnable) {
                if (basket != null && powerObject != null && powerObject.objectType == 4 && basket.basket.collidesWith(powerObject.powerSprite, true))    //Powerup sprite collision
               {
                    genrateFInfo(powerObject.powerX, powerObject.powerY, "Life+1", 0x629421);
                    powerObject = null;
                    life++;
                    score = score + 25;
                }
            } else {
                if (basket != null && powerObject != null && basket.basket.collidesWith(powerObject.powerSprite, true)) {
                    genrateFInfo(powerObject.powerX, powerObject.powerY, "Life+1", 0x629421);
                    powerObject = null;
                    life++;
                    score = score + 25;
                }
            }
            
            CommanFunctions.drawFooter(g, Constants.TEXTPAUSE, Constants.TEXTBACK, screenWidth, screenHeight - (bottamAddHeight), boldFont, plainFont);
            drawVitualKeypad(g);

        } else if (gameState == GAME_LEVEL_COMPLATE) {
            g.setColor(0xffffff);
            g.fillRoundRect(0, screenHeight / 2 - 20, screenWidth, 40, 30, 30);
            g.setColor(0);
            g.drawString(Constants.TEXTLEVELCOM, screenWidth / 2, screenHeight / 2 - lineHeight / 2, Graphics.TOP | Graphics.HCENTER);
            CommanFunctions.drawFooter(g, Constants.TEXTNEXTLEVEL, Constants.TEXTBACK, screenWidth, screenHeight - (bottamAddHeight), boldFont, plainFont);
        } else if (gameState == GAME_OVER) {
            
            g.setColor(0xffffff);
            g.fillRoundRect(0, screenHeight / 2 - 20, screenWidth, 40, 30, 30);
            g.setColor(0);
            g.drawString(Constants.TEXTGAMEOVER, screenWidth / 2, screenHeight / 2 - lineHeight / 2,  Graphics.TOP | Graphics.HCENTER);
            CommanFunctions.drawFooter(g, Constants.TEXTSUBMITSCORE, Constants.TEXTBACK, screenWidth, screenHeight - (bottamAddHeight), boldFont, plainFont);
            
        } else if (gameState == GAME_PAUSE) {
            g.setColor(0xffffff);
            g.fillRoundRect(0, screenHeight / 2 - 20, screenWidth, 40, 30, 30);
            g.setColor(0);
            g.drawString(Constants.TEXTPAUSE, screenWidth / 2, screenHeight / 2 - lineHeight / 2, Graphics.TOP | Graphics.HCENTER);
            CommanFunctions.drawFooter(g, Constants.TEXTRESUME, Constants.TEXTBACK, screenWidth, screenHeight - (bottamAddHeight), boldFont, plainFont);
        } else if (gameState == EGG_BRECKED_STATE) {
            g.drawImage(eggCrackedImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
            CommanFunctions.drawFooter(g, Constants.TEXTRESUME, Constants.TEXTBACK, screenWidth, screenHeight - (bottamAddHeight), boldFont, plainFont);
        } else if (gameState == adState) {
            System.out.println("a32+65+6");
            ads.setShowFullScreenAdd(true);
            if (!ads.drawFullScreenAdd(g)) {
                advertisementsCallBack(Advertisements.skipAddCode);
            }
        }
        // Banner ads are drawn in every state except the ad screen, which turns the full-screen ad
        // off again.
        if (gameState != adState) {
            ads.setShowFullScreenAdd(false);
            ads.drawAdds(g, 0, 0);
        }
            // On touch devices `bottamAddHeight` is reset every frame to the back image height,
            // which replaces the value set in the constructor. The strip at the bottom is the drag
            // area that `pointerDragged` checks.
            if (MainCanvas.isTouchEnable) {
            bottamAddHeight = backImage.getHeight();
                g.setColor(0xffffff);
                g.fillRect(0, screenHeight - (backImage.getHeight()), screenWidth, backImage.getHeight());
                g.setFont(boldFont);
                g.setColor(0);
                g.drawString("Drag From Here", screenWidth / 2, screenHeight, Graphics.BOTTOM | Graphics.HCENTER);
                g.setFont(plainFont);
                g.drawImage(backImage, (screenWidth), (screenHeight), Graphics.RIGHT | Graphics.BOTTOM);
                if (gameState == GAME_PAUSE) {
                    g.drawImage(resumeImage, 0, screenHeight, Graphics.LEFT | Graphics.BOTTOM);
                } else {
                g.drawImage(pauseImage, 0, screenHeight, Graphics.LEFT | Graphics.BOTTOM);
            }
        }
    }

    /**
     * Collision with the basket is only tested once a dropping is below the middle of the screen;
     * its slot is freed when it hits the basket or vanishes.
     */
    public void drawShit(Graphics g) {
        for (int i = 0; i < maxShits; i++) {
            if (shits[i] != null) {
                shits[i].paint(g);
                if (shits[i].shitY > screenHeight / 2) {
                    shits[i].shitCollideBasket();
                    if (shits[i].collideShit || shits[i].isVanish) {
                        shits[i] = null;
                    }
                }
            }
        }
    }

    /**
     * As with droppings, the basket test starts below mid-screen. A slot is freed when the egg is
     * caught, or when it has expired and `crackedCount` has reached 4.
     */
    public void drawEgg(Graphics g) {
        for (int i = 0; i < maxEggs; i++) {
            if (eggs[i] != null) {
                eggs[i].paint(g);
                if (eggs[i].eggY > screenHeight / 2) {
                    eggs[i].check_EGG_Basket_Collide();
                    if (eggs[i].collide || (eggs[i].eggYExpire && eggs[i].crackedCount == 4)) {
                        eggs[i] = null;
                    }
                }
            }
        }
    }

    /**
     * A label's slot is freed once it has risen above the top of the screen (`yCord < 0`).
     */
    public void drawFInfo(Graphics g) {
        for (int i = 0; i < maxFlyingInfos; i++) {
            if (flyingInfos[i] != null) {
                flyingInfos[i].paint(g);
                if (flyingInfos[i].yCord < 0) {
                    flyingInfos[i] = null;
                }
            }
        }
    }

    /**
     * Frees every label slot; used on level change and reset.
     */
    public void nullFInfo() {
        for (int i = 0; i < maxFlyingInfos; i++) {
            if (flyingInfos[i] != null) {
                flyingInfos[i] = null;
            }
        }
    }

    /**
     * Frees every egg slot.
     */
    public void nullEgg() {
        for (int i = 0; i < maxEggs; i++) {
            if (eggs[i] != null) {
                eggs[i] = null;
            }
        }
    }

    /**
     * Frees every dropping slot.
     */
    public void nullShit() 
    {
        for (int i = 0; i < maxShits; i++) 
        {
            if (shits[i] != null) 
            {
                shits[i] = null;
            }
        }
    }

    /**
     * Both checks route through the ad screen. If both hold, game over wins because it is assigned
     * second. Life 0 still plays; only a negative life ends the game.
     */
    public void checkGameStatus() 
    {
        if (level <= levelArr.length && score == levelArr[level - 1]) 
        {
            pendingState = GAME_LEVEL_COMPLATE;
            gameState = adState;
        }
        if (life < 0) 
        {
            pendingState = GAME_OVER;
            gameState = adState;
        }
    }

    /**
     * Does nothing while a timer exists, so repeated calls never schedule a second task. The task
     * first runs after 100 ms and then every 100 ms.
     */
    public void startTimer() 
    {
        if (timer == null) 
        {
            timer = new Timer();
            timer.schedule(new GameTask(this), 100, 100);
        }
    }

    /**
     * Places the label in the first free slot; with all 10 slots in use the label is dropped.
     */
    public void genrateFInfo(int x, int y, String text, int color) 
    {
        for (int i = 0; i < maxFlyingInfos; i++)
        {
            if (flyingInfos[i] == null)
            {
                flyingInfos[i] = new ShowFlyingInfo(x, y, text, color);
                break;
            }
        }
    }

    /**
     * Spawns a power object once at least 300 frames have passed and none is on screen. A random
     * type of 5 is folded into 4. Type 4 takes its y from the hen's fields. Other types start just
     * above the bottom margin, and type 2 starts at x 0. Without touch, y is forced to 0. With
     * each spawn, `randam(0, 10) < 5` may also raise the spider flag or launch a snake.
     */
    public void genratePowerObjects() 
    {
        powerTimer++;
        if (powerTimer >= 300 && powerObject == null && level>0) 
        {
            powerTimer = 0;
            int pType = CommanFunctions.randam(1, 5);
            if(pType==5) pType = 4;
            System.out.println("Power Type "+pType);
            
            int px = CommanFunctions.randam(20, screenWidth - 20);
            int py;
            
            if(pType==1){
                CommanFunctions.randam(screenHeight / 2-50, screenWidth+50);
            } 
            if (pType == 4) {
                py = hen.henXcord + hen.getHenHeight() / 2;
            } else {
                py = screenHeight - (bottamAddHeight + 5);
                if(pType == 2) px = 0;
            }

            if (!MainCanvas.isTouchEnable)
           {
                py = 0;
            }
            powerObject = new PowerObjects();
            powerObject.setPower(px, py, pType);
            
            if(level>0 && CommanFunctions.randam(0, 10) < 5){
                int x = CommanFunctions.randam(0, 3);
                if(x < 2) {
                    Hen.isGenSpider = true;
                }else{
                    genrateSnake(hen.henXcord - hen.getHenWidth() / 2, -5);                    
                }
            }
        }
    }
    
    /**
     * Only one spider may exist; calls made while one is active are ignored.
     */
    public void genrateSpider(int x, int y){
        if(spider == null){
            spider = new Spiders();
            spider.setXYCordinates(x, y);
        }
    }

    /**
     * Only one snake may exist. `genratePowerObjects` starts it half a hen width left of the hen's
     * x, 5 pixels above the top.
     */
    public void genrateSnake(int x, int y){
        if(snake == null){
            snake = new Snake();
            snake.setXYCordinates(x, y);
        }
    }

    /**
     * The third argument grows with the level as `4 + 2 × level`: 6 at level 1 and 14 at level 5.
     */
    public void genrateShit(int x, int y) {
        for (int i = 0; i < maxShits; i++) {
            if (shits[i] == null) {
                shits[i] = new Shit(this);
                shits[i].setShitXY(x, y, 4 + (level << 1));
                break;
            }
        }
    }

    /**
     * Uses the same level formula as droppings, so eggs and droppings share one value per level.
     */
    public void genrateEgg(int x, int y) {
        for (int i = 0; i < maxEggs; i++) {
            if (eggs[i] == null) {
                eggs[i] = new Egg(this);
                eggs[i].setEggXY(x, y, 4 + (level << 1));
                break;
            }
        }
    }

    /**
     * An egg the spider touches is moved 50 pixels below the screen and the spider's animation
     * flag is set. The slot itself is left for `drawEgg` to free through its own checks.
     */
    private void checkSpiderEggCollision() {
        for (int i = 0; i < maxEggs; i++) {
            if (eggs[i] != null && spider != null && spider.spiderSprite.collidesWith(eggs[i].egg, true)) {
                eggs[i].eggY = screenHeight+50;
                spider.isShowAnimatio = true;
            }
        }
    }

    /**
     * Cancels the timer and clears the field so that `startTimer` can create a new one.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * X of the last press. `pointerDragged` compares each drag point with it, so direction is
     * judged from where the finger went down, not from the previous drag point.
     */
    private int pointerX;
    public static int topAddHeight;
    public static int bottamAddHeight;
    public static int screenHeight;
    public static int screenWidth;
    public static int backH;
    private Image upImage;
    private Image downImage;
    private Image leftImage;
    private Image rightImage;
    private Image okImage;
    private Image pauseImage;
    private Image resumeImage;
    private int menuIndex = 0;
    /**
     * Record which of up and down was pressed last. `upKeyHeld` is also passed as the second
     * argument in the snake–basket collision test.
     */
    private boolean upKeyHeld;
    private boolean downKeyHeld;

    /**
     * Hit tests run in order. First a tap inside the power object collects it. Then taps on the
     * arrows beside the center keypad move the basket, without returning, so later tests still
     * run. Next the bottom-left pause icon acts as the left soft key. While running, keySize
     * squares in both lower corners above the bottom ad act as arrows. The back icon at bottom
     * right acts as the right soft key. Anything else goes to the ads.
     */
    protected void pointerPressed(int x, int y) {
        this.pointerX = x;
        if (powerObject != null && x > powerObject.getX() && x < powerObject.getX() + powerObject.getW() && y > powerObject.getY() && y < powerObject.getY() + powerObject.getH()) {
            powerObject = null;
            life++;
            score = score + 25;
            genrateFInfo(x, y, "Life+1", 0x629421);
        }
        if(pointerX > screenWidth / 2 - upImage.getWidth() / 2 - leftImage.getWidth()&& pointerX < screenWidth / 2 - upImage.getWidth() / 2 &&
        		y >  screenHeight - (bottamAddHeight)- downImage.getHeight() / 2 - leftImage.getHeight() / 2 &&
        		y < screenHeight - (bottamAddHeight)- downImage.getHeight() / 2 + leftImage.getHeight() / 2
        ){
        	keyPressed(Constants.LEFT_KEY);
        } else if(pointerX > screenWidth / 2 + upImage.getWidth() / 2
        		&& pointerX < screenWidth / 2 + upImage.getWidth() / 2 + rightImage.getWidth() &&
        y >  screenHeight - (bottamAddHeight)- downImage.getHeight() / 2 - leftImage.getHeight() / 2 &&
        y < screenHeight - (bottamAddHeight)- downImage.getHeight() / 2 + leftImage.getHeight() / 2
        ){
        	keyPressed(Constants.RIGHT_KEY);
        }
        if (pointerX < pauseImage.getWidth()&& y > screenHeight - pauseImage.getHeight()) {
            keyPressed(Constants.LEFT_SOFT_KEY);
            return;
        }
        if (gameState == GAME_RUN) {
            if (pointerX > 0 && y > screenHeight - ((ads.getBottomAddHeight()) + keySize) 
            		&& pointerX < keySize && y < screenHeight - ads.getBottomAddHeight()) {
                keyPressed(Constants.LEFT_KEY);
                return;
            } else if (pointerX > (screenWidth - keySize) && y > screenHeight - ((ads.getBottomAddHeight()) + keySize) 
            		&& pointerX < screenWidth && y < screenHeight - (ads.getBottomAddHeight())) {
                keyPressed(Constants.RIGHT_KEY);
                return;
            }
        }
        if (pointerX > screenWidth - (backImage.getWidth())&& y > screenHeight - backImage.getHeight()) {
            keyPressed(Constants.RIGHT_SOFT_KEY);
            return;
        }
        ads.pointerPressed(x, y);
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        moveDirection = -1;
    }

    /**
     * Only drags inside the bottom touch strip steer the basket, and only while the game runs.
     */
    protected void pointerDragged(int x, int y) {
        if (gameState == GAME_RUN) {
            if (y > screenHeight - (backImage.getHeight())) {
                if (pointerX > x) {
                    keyPressed(Constants.LEFT_KEY);
                } else {
                    keyPressed(Constants.RIGHT_KEY);
                }
                System.out.println("drag basket");
            }
        }
    }

    protected void keyReleased(int keyCode) {
        super.keyReleased(keyCode);
        moveDirection = -1;
    }

    /**
     * Up and down only move the ad selection and record which was pressed last. In the start
     * state, up also lowers `menuIndex`, and it selects with (true, false) once the index is
     * negative. Every key is passed on to the ads at the end, whatever the branch did.
     */
    public void keyPressed(int keyCode) {
        switch (keyCode) {
            case Constants.DOWN_KEY:
            {
            	downKeyHeld = true;
            	upKeyHeld = false;
            	if(gameState == GAME_RUN)
            	{
             	 menuIndex++;
             	 	if(menuIndex < 0)
             	 	{
             	 		ads.selectAdds(false, false);
             	 	}
             	 	else
             	 	{
             	 		ads.selectAdds(false, true);
             	 	}
            	}
            	else if(gameState == GAME_RUN || gameState == GAME_OVER)
            	{
              	ads.selectAdds(false, true);
            	}
            	else
            	{
              	ads.selectAdds(false, true);
            	}
                break;
            }
            case Constants.UP_KEY: {
            	upKeyHeld = true;
            	downKeyHeld = false;
            	if(gameState == NOTHING)
            	{
           	 menuIndex--;
             	if(menuIndex < 0)
             	{
             		ads.selectAdds(true, false);
             	}
             	else
             	{
             		ads.selectAdds(false, false);
             	}
            	}
            	else if(gameState == GAME_RUN || gameState == GAME_OVER)
            	{
              	ads.selectAdds(true, false);
            	}
            	else
            	{
              	ads.selectAdds(true, false);
            	}
                break;
            }
            case Constants.LEFT_SOFT_KEY: {
                if (gameState == NOTHING) {
                    gameState = GAME_RUN;
                } else if (gameState == GAME_LEVEL_COMPLATE) {
                    if (level < 5) {
                        level++;
                        gameState = adState;
                    }
                    spider = null;
                    nullFInfo();
                    nullEgg();
                    nullShit();
                    loadLevelBackground();
                    pendingState = NOTHING;
                    gameState = adState;
                } else if (gameState == GAME_OVER) {
                    // The score is handed to RMS before `resetGame` zeroes it.
                    RMS.finalScore = score;
                    gameRMS.enterName();
                    resetGame();
                } else if (gameState == GAME_RUN) {
                    gameState = adState;
                    pendingState = GAME_PAUSE;
                } else if (gameState == GAME_PAUSE) {
                    gameState = GAME_RUN;

                } else if (gameState == EGG_BRECKED_STATE) {
                    gameState = GAME_RUN;
                    
                }
                break;
            }
            // Right sets direction 0 and left sets 1; both clear the up and down flags.
            case Constants.RIGHT_KEY: {
                upKeyHeld = false;
                downKeyHeld = false;
                moveDirection = 0;
                break;
            }
            case Constants.LEFT_KEY: {
                upKeyHeld = false;
                downKeyHeld = false;
                moveDirection = 1;
                break;
            }
            case Constants.FIVE_KEY:
            case Constants.OK_KEY:{
                if (gameState == NOTHING) {
                    gameState = GAME_RUN;
                }
                break;
            }
            // From play this pauses through the ad screen. From game over it resets and returns to
            // the main canvas, and from pause it returns without resetting.
            case Constants.RIGHT_SOFT_KEY: {
            	if(gameState == GAME_RUN)
            	{
             		pendingState = GAME_PAUSE;
              	   gameState = adState;
             	}
				else if(gameState == GAME_OVER)
				{
					pendingState = GAME_OVER;
					gameState = adState;
          			resetGame();
          			ApplicationMidlet.midlet.callMainCanvas();
          		}
              	else if(gameState == GAME_PAUSE)
             	{
              		ApplicationMidlet.midlet.callMainCanvas();
             	}
                break;
            }
        }
        ads.keyPressed(keyCode);
    }

    public int getLife() {
        return life;
    }

    /**
     * Public hook that asks the canvas to repaint.
     */
    public void doRepaint() {
        repaint();
    }

    public void setLife(int life) {
        this.life = life;
    }

    /**
     * `level` is set to 1 before the background is reloaded, so the level 1 image loads. The state
     * returns to the target-score screen with life 5 and score 0.
     */
    public void resetGame() {
        nullFInfo();
        nullEgg();
        nullShit();
        spider = null;
        level = 1;
        life = 5;
        loadLevelBackground();
        gameState = NOTHING;
        score = 0;
    }
    
	
	final void repaintCanvas()
	{
		repaint();
	}

    /**
     * Draws the keys as a cross. Down is centered at the bottom margin line, ok one down-height
     * above it, and up one ok-height above that. The left arrow's right edge and the right arrow's
     * left edge sit half the up width either side of center. Their tops align with the ok key's
     * center line. On a 240-wide screen the left arrow ends at 120 minus half the up width.
     */
    public void drawVitualKeypad(Graphics g) {
    	g.drawImage(upImage, screenWidth/2, screenHeight-(bottamAddHeight) - downImage.getHeight()-okImage.getHeight(),  Graphics.HCENTER|Graphics.VCENTER);
         g.drawImage(okImage, screenWidth / 2, screenHeight - (bottamAddHeight) - downImage.getHeight(),  Graphics.HCENTER|Graphics.VCENTER);
        g.drawImage(downImage, screenWidth / 2, screenHeight - (bottamAddHeight),  Graphics.HCENTER|Graphics.VCENTER);
        g.drawImage(leftImage, screenWidth / 2 - (upImage.getWidth() / 2), screenHeight - (bottamAddHeight) - downImage.getHeight(), Graphics.RIGHT|Graphics.TOP);
        g.drawImage(rightImage, screenWidth / 2 + (upImage.getWidth() / 2), screenHeight - (bottamAddHeight) - downImage.getHeight(), Graphics.LEFT|Graphics.TOP);
    }
}
