/*
 * Holds the game's shared, mutable static configuration: physics and scoring tunables,
 * screen-scaled layout metrics, palette colors, help and ad texts, and the collision geometry of
 * the current table. Most sizes and coordinates are fractions of the screen width, captured once
 * when the class initializes, so the table keeps its proportions, and right-hand values mirror
 * left-hand ones as tableSize minus a value. loadLevel picks one of three table shapes. It
 * replaces the cushion, inner cushion and pocket arrays and the start values, then derives restY
 * and rackX from the new values. Constructing an instance just reruns loadLevel with startLevel.
 */
package belrizo.eyeball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public class TableLayout {

    /**
     * Non-final statics, so any assignment is seen by every reader; startLevel is the only one
     * read in this class, by the constructor, to choose the table loadLevel builds.
     */
    static int selectedIndex = 0;
    static int maxScore = 5;
    static int startLevel = 1;
    static int startRound = 1;

    /**
     * Written by loadLevel for the chosen table and zero until its first call; restY and rackX are
     * derived last, from restBaseY and centerY.
     */
    static float centerY;
    static float restY;
    static float rackX;
    static float leftStartX;
    static float rightStartX;
    static float restCenterY;
    static float pocketInnerX;
    static float pocketInnerRightX;
    static float pocketCushionStep;
    static float restBaseY;
    static int maxPoints = 5;
    static int maxTries = 3;

    // collision shapes of the selected table
    static HitArea[] cushions;
    /**
     * loadLevel allocates fresh arrays on every call rather than refilling these, so a reference
     * kept from an earlier call still points at the previous table's shapes.
     */
    static HitArea[] innerCushions;
    static Bumper[] pockets;

    /**
     * One GlyphLayout shared by all callers; each setText overwrites its width and height, so read
     * a measurement before measuring other text.
     */
    static GlyphLayout glyphLayout = new GlyphLayout();

    // shared physics parameters
    static float timeStep = 0.001f;
    /**
     * Plain mutable statics: none is read inside this class, and changing one at run time changes
     * it for every reader at once.
     */
    static float reboundDamping = 0.92f;
    static float gravity = 9.81f;
    static float airDensity = 1.2f;
    static float dragCoefficient = 0.29f;
    static float shotTimeLimit = 30f;
    static float maxEnergy = 10f;
    static float maxAimRays = 3f;
    static float maxShotPower = 100f;
    static float maxVelocity = 10f;
    static float ballMass = 1.5f;
    static float minPower = 0.1f;
    static int frameLimit = 50;

    /**
     * largeScale is a float division, 7f/4f = 1.75; with integer literals 7/4 would be 1.
     */
    static float unitScale = 1f;
    static float mediumScale = 1.25f;
    static float largeScale = 7f/4f;
    static double maxDistance = 100000;
    /**
     * Double approximation of pi/2 rounded to four decimals, 1.5708, slightly above the exact
     * 1.5707963.
     */
    static double halfPi = 1.5708;
    static double epsilon = 0.0000001;

    /**
     * These initializers run when the class first loads and read Gdx.graphics, so TableLayout must
     * not be touched before the libGDX backend has set it up; the values are computed once and do
     * not follow later size changes.
     */
    static float density = Gdx.graphics.getDensity();
    static float tableSize = Gdx.graphics.getWidth();
    static float screenHeight = Gdx.graphics.getHeight();
    static float referenceWidth = 1360f;
    /**
     * Scale against a 1360-pixel reference width: a 1080-pixel-wide screen gives 1080/1360 ≈
     * 0.794, and millimeterScale ≈ 794.1.
     */
    static float unitsPerPixel = tableSize / referenceWidth;
    static float millimeterScale = unitsPerPixel * 1000f;
    /**
     * Evaluates to 25 × 34 / 25 = 34.0, truncated by the int cast to 34 and stored back as the
     * float 34.0.
     */
    static float fontSize = (int)(25 * 34f / 25f);

    // layout metrics derived from table size
    static float centerX = tableSize * 0.50f;
    /**
     * leftEdge and rightEdge are mirror fractions (0.0635 and 1 − 0.0635), so on a 1080-pixel
     * width they sit at 68.58 and 1011.42; every level places its pockets and corner arcs on these
     * two x values.
     */
    static float leftEdge = tableSize * 0.0635f;
    static float cushionInset = tableSize * 0.025f;
    static float cushionWidth = cushionInset * 2;
    /**
     * ballRadius equals cushionWidth, twice cushionInset: at width 1080 cushionInset is 27, so
     * both are 54, and inner cushions take a size argument 27 larger or smaller.
     */
    static float ballRadius = cushionWidth;
    static float cornerRadius = tableSize * 0.02890625f;
    static float railLength = tableSize * 0.191899f;
    static float rightEdge = tableSize * 0.9365f;
    static float railMargin = tableSize * 0.04f;
    static float pocketMargin = tableSize * 0.011845f;
    static float innerMargin = tableSize * 0.05f;
    static float bottomMargin = tableSize * 0.043f;
    /**
     * Only playHeight and innerHeight use the screen height; at 1080×1920, playHeight = 1920 −
     * 43.2 − 46.44 = 1830.36.
     */
    static float playHeight = screenHeight - railMargin - bottomMargin;
    static float borderWidth = tableSize * 0.0375f;
    static float topBorder = tableSize * 0.03f;
    /**
     * At width 1080: 1080 − 32.4 − 2 × 40.5 = 966.6.
     */
    static float playWidth = tableSize - topBorder - borderWidth * 2;
    static float lineWidth = tableSize * 0.0045f;
    static float thinLineWidth = tableSize * 0.005f;
    static float tableWidth = tableSize;
    static float hairlineWidth = tableSize * 0.0015f;
    /**
     * The product is computed in float, then widened to double; at width 1080 it is 356.4.
     */
    static double maxSpeed = tableSize * 0.33f;
    static float cushionGap = cushionWidth;
    static float innerWidth = tableSize - railMargin * 2;
    /**
     * Subtracts three rail margins plus the bottom margin: at 1080×1920, 1920 − (129.6 + 46.44) =
     * 1743.96.
     */
    static float innerHeight = screenHeight - (railMargin * 3 + bottomMargin);
    static float centerBandWidth = tableSize * 0.400f;
    static float holeWidth = tableSize * 0.1875f;
    static float smallHoleWidth = tableSize * 0.0625f;
    static float wideBandWidth = tableSize * 0.58f;
    static float narrowBandWidth = tableSize * 0.125f;
    static float pocketDepth = tableSize * 0.082f;

    // table colors
    static Color feltGreen = new Color(0.1f, 0.3f, 0.2f, 1f);
    /**
     * Each Color is a single mutable libGDX object shared through its field, so calling set or mul
     * on it recolors every later use; copy it before tinting.
     */
    static Color darkFeltGreen = new Color(0.2f, 0.5f, 0.3f, 1f);
    static Color skyBlue = new Color(0.5f, 0.6f, 0.9f, 1f);
    static Color dangerRed = new Color(1f, 0.2f, 0f, 1f);
    static Color highlightYellow = new Color(1f, 1f, 0f, 1f);
    static Color ghostWhite = new Color(1f, 1f, 1f, 0.6f);
    static Color pureWhite = new Color(1f, 1f, 1f, 1f);
    static Color dimWhite = new Color(1f, 1f, 1f, 0.15f);
    static Color lightBlue = new Color(0.388f, 0.706f, 0.863f, 1f);
    static Color darkBlue = new Color(0.157f, 0.475f, 0.608f, 1f);
    static Color tealBlue = new Color(0.294f, 0.6f, 0.667f, 1f);
    static Color paleTeal = new Color(0.4f, 0.718f, 0.749f, 1f);
    static Color lightGray = new Color(0.945f, 0.953f, 0.961f, 1f);
    static Color mediumGray = new Color(0.518f, 0.553f, 0.6f, 1f);
    static Color shadowBlack = new Color(0f, 0f, 0f, 0.5f);

    // table shape coordinates (levels 1, 2 and 3)

    // layout positions
    static float topArcY = tableSize * 0.22207f;
    /**
     * middleY takes topArcY's value once at initialization; reassigning topArcY later does not
     * move middleY, and the same holds for every field derived from another here.
     */
    static float middleY = topArcY;
    static float upperBandY = tableSize * 0.165f;
    /**
     * Mirror of upperBandY across the width: 0.165 × 1080 = 178.2 and 1080 − 178.2 = 901.8, which
     * become the two start x values in level 1.
     */
    static float lowerBandY = tableSize - tableSize * 0.165f;
    static float midX = tableSize * 0.5f;
    static float upperArcOffset = tableSize * -0.18086f;
    static float lowerArcOffset = tableSize * 0.625f;
    static float arcCenterY = tableSize * 0.594829f;
    static float upperArcStart = 46.5500f;
    static float upperArcEnd = 86.9000f;
    static float lowerArcStart = 226.5500f;
    static float lowerArcEnd = 86.9000f;
    static float pocketRadius = tableSize * 0.0398f;
    /**
     * A band 2 × cornerRadius tall centred on middleY: at width 1080, 239.84 ± 31.22 gives 208.62
     * and 271.05, the y values of level 1's straight slot walls.
     */
    static float leftSlotTop = middleY - cornerRadius;
    static float leftSlotBottom = middleY + cornerRadius;
    static float slotInnerY = tableSize * 0.0908875f;
    /**
     * Mirror of slotInnerY; level 1 uses slotInnerY and slotOuterY as the inner x ends of the left
     * and right slot walls.
     */
    static float slotOuterY = tableSize - slotInnerY;
    static float topHalfY = tableSize * 0.25625f;
    static float bottomHalfY = tableSize * 0.24375f;
    static float upperBand = tableSize * 0.165f;
    static float lowerBand = tableSize - tableSize * 0.165f;
    static float pocketDrop = tableSize * 0.030360937f;
    static float centerSlotX = tableSize * 0.253906250f;
    /**
     * Fields defined as tableSize minus another keep the level shapes symmetric about centerX;
     * edgeOutX and slotRightX use the literal 0.913786, which is 1 − 0.086214, to the same effect.
     */
    static float centerSlotRight = tableSize - centerSlotX;
    static float slotWidth = tableSize * 0.078125f;
    static float leftTapY = tableSize * 0.23103125f;
    static float rightTapY = tableSize - leftTapY;
    static float mainBandY = tableSize * 0.4140625f;
    static float cushionTail = tableSize * 0.03671875f;
    /**
     * Level 2's slot walls sit at bottomHalfY ± cornerRadius, bracketing its pockets.
     */
    static float slotLowY = bottomHalfY - cornerRadius;
    static float slotHighY = bottomHalfY + cornerRadius;
    static float edgeInsetX = tableSize * 0.086214f;
    static float edgeOutX = tableSize * 0.913786f;
    static float edgeInsetY = tableSize * 0.091346875f;
    static float midInsetX = tableSize * 0.24260938f;
    static float midOutY = tableSize * 0.26485f;
    static float lowInset = tableSize * 0.055839844f;
    static float lowOut = tableSize * 0.10207656f;
    static float lowEdgeY = tableSize * 0.24286719f;
    static float highBandY = tableSize * 0.38889062f;
    static float middleBandY = tableSize * 0.24375f;
    static float innerBandY = tableSize * 0.22207f;
    static float upperRailOffset = tableSize * 0.165f;
    static float lowerRailOffset = tableSize - tableSize * 0.165f;
    static float railAnchorY = middleBandY;
    static float bottomRailY = tableSize * 0.2f;
    static float quarterY = tableSize * 0.25f;
    static float fortyY = tableSize * 0.4f;
    /**
     * Negative, so level 3's full circles centred at this y have their centres outside the
     * 0..tableSize span.
     */
    static float negativeSlopeY = -tableSize * 0.00684141f;
    static float leftArcX = tableSize * 0.32869923f;
    static float rightArcX = tableSize - leftArcX;
    static float arcOffsetY = tableSize * 0.16389140f;
    static float lowerCenterY  = tableSize * 0.63377655f;
    static float lowerArcY = tableSize * 0.42765f;
    static float upperArcAngleA = 69.971f;
    static float upperArcAngleB = 87.825f;
    static float rightArcAngleA = 22.204f;
    static float lowerArcAngleA = 226.398f;
    static float lowerArcAngleB = 87.204f;
    /**
     * Same fraction as pocketRadius, so levels 1 and 3 get equally sized pockets, ≈ 42.98 at width
     * 1080.
     */
    static float smallPocketRadius = tableSize * 0.0398f;
    static float leftBandLow = innerBandY - cornerRadius;
    static float leftBandHigh = innerBandY + cornerRadius;
    /**
     * leftBandHigh plus pocketMargin; level 3's small round cushions 7 and 8 are centred at this y
     * and take pocketMargin as their size argument.
     */
    static float pocketTopY = leftBandHigh + pocketMargin;
    static float slotLeftX = tableSize * 0.086214f;
    static float slotRightX = tableSize * 0.913786f;

    // help
    static String[][] helpPages = {
            {"Introduction", "The brief", "     Eyeball Pool Duel is played with two balls, white and black, each for one player, and two pockets at opposite ends – also white and black.\n     The goal is to drop your opponent’s ball into your pocket before the opponent may pocket yours. ", "help_img_01.png"},
            {"Introduction", "The game table", "     The shape of the game table is rather unusual. It reminds an eyeball complete with an iris and a pupil.\n     The iris is a circle dividing the game table. The pupil is a round obstacle in the center, which prevents a direct shot. The iris is halved with different color shades. ", "help_img_02.png"},
            {"Ball shooting", "The direction", "     To start a game, you have 30 seconds to take a shot. To give a ball the optimum direction, use the arrow pointer that can be dragged around the ball. ", "help_img_03.png"},
            {"Ball shooting", "The energy ring", "     Then set the force of the shot using the energy ring around the ball. The wider the ring, the more power you use.\n     However, each shot uses some charge from the player’s energy storage. So, try to use it economically. ", "help_img_04.png"},
            {"Ball shooting", "Aiming rays", "     To take a precise shot, use the aiming ray. It shows an optimum supposed path of the ball with a few closest rebounds. Activate the ray by tapping its icon.\n     Again, the number of aiming rays you can use is given. If you score a point with successful shot, it gives you a new aiming ray.", "help_img_05.png"},
            {"Game", "Beginning", "     The player with a white ball starts the match. The player’s inning ends with a failed shot, and it is the opponent’s inning.\n     The match consists of rounds. The player wins the round when the point is scored, namely when the opponent’s ball falls into the player’s pocket. The winner of a round starts the next one. ", "help_img_06.png"},
            {"Game", "Three tries", "     A player has up to three tries to continue his inning, when both balls stop on his/her half of the iris circle.", "help_img_07.png"},
            {"Game", "The energy buffer", "     If a ball falls into its own pocket, it does not end the round. But the shot energy is transferred to the buffer storage, where it might be acquired by any ball that touches its opponent right after a rebound from the pupil obstacle.", "help_img_08.png"},
            {"Game", "Energy transfers", "     A shot that makes the opponent’s ball fall into its own pocket does not score, but transfers the energy of the shot to the opponent’s energy storage.", "help_img_09.png"},
            {"Game", "Ending", "     If both balls fall into the opponent’s pocket by the same shot, neither player earns a point, but they swap their energy storages.\n     A match is over as soon as one of the players reaches the score limit or one has wasted all his energy.", "help_img_10.png"},
            {"Settings", "Table shapes", "     Use the settings screen to select a table, to set a maximum number of points in the match, and to choose the opponent. There are three round buttons setting these functions. Tap a button to change the value.\n     A shape of the table can complicate your aiming by changing rebounds.", "help_img_11.png"},
            {"Settings", "Score limit", "     The score limit button adjusts the limit from 1 to 10.  It also sets a number of aiming rays a player gets at the beginning as a starting bonus.", "help_img_12.png"},
            {"Settings", "Opponents", "     You always start the game with the white ball. But you can choose whether your opponent will be a person or a software bot. By the way, sometimes very unpleasant and sneaky adversary.", "help_img_13.png"}
    };

    // ads
    static String[][] adTexts = {
            {"Tired of ads?", "Visit the ad-free version page →"},
            {"Support the developer!", "Buy the ad-free version at low price →"},
            {"Fed up with ads?", "Take a look at the ad-free version →"},
            {"Get rid of ads!", "Purchase the ad-free version →"},
            {"Do you like this game?", "Submit your coin to the developer →"}
    };
    static String storeUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

    /**
     * Every construction rebuilds the shared static shapes, so creating an instance resets the
     * table to startLevel even if another level was loaded.
     */
    public TableLayout ()
    {
        loadLevel(startLevel);
    }

    // builds the collision shapes and start positions of the given table
    static void loadLevel(int level) {
        // Levels 1 to 3 each assign cushions, innerCushions, pockets and all start values; any
        // other number changes none of them, leaving the previous level's values (or nulls and
        // zeros before any level was loaded) for the two derivations after the switch.
        switch (level) {
            // Level 1 has 10 cushions: a central full circle, two large arcs, straight slot walls
            // and corner arcs at each pocket, with inner copies only of the first three.
            case 1:

                // walls
                cushions = new HitArea[10];
                // The first constructor argument repeats the array slot, so keep them equal when
                // inserting or reordering shapes; full circles pass 0 and 360 as their angle pair
                // and false as the flag, while arcs pass true.
                cushions[0] = new HitArea(0, CornerStyle.ROUND, false, centerX, topArcY, ballRadius, 0f, 360f);
                // Both big arcs share centre x midX and size arcCenterY; the lower one starts 180
                // degrees after the upper (226.55 against 46.55) with the same second angle.
                cushions[1] = new HitArea(1, CornerStyle.ROUND, true, midX, upperArcOffset, arcCenterY, upperArcStart, upperArcEnd);
                cushions[2] = new HitArea(2, CornerStyle.ROUND, true, midX, lowerArcOffset, arcCenterY, lowerArcStart, lowerArcEnd);
                // Read as (x1, y1, x2, y2), the equal second and fourth values make these four
                // walls horizontal: from leftEdge to slotInnerY on the left and from rightEdge to
                // slotOuterY on the right, above and below the pocket centre.
                cushions[3] = new HitArea(3, CornerStyle.FLAT, false, leftEdge, leftSlotTop, slotInnerY, leftSlotTop);
                cushions[4] = new HitArea(4, CornerStyle.FLAT, false, leftEdge, leftSlotBottom, slotInnerY, leftSlotBottom);
                cushions[5] = new HitArea(5, CornerStyle.FLAT, false, rightEdge, leftSlotTop, slotOuterY, leftSlotTop);
                cushions[6] = new HitArea(6, CornerStyle.FLAT, false, rightEdge, leftSlotBottom, slotOuterY, leftSlotBottom);
                // Corner arcs of size cornerRadius around the pocket centres; the left side gets
                // one arc, the right side two with different angle pairs.
                cushions[7] = new HitArea(7, CornerStyle.ROUND, true, leftEdge, middleY, cornerRadius, 90f, 180f);
                cushions[8] = new HitArea(8, CornerStyle.ROUND, true, rightEdge, middleY, cornerRadius, 270f, 90f);
                cushions[9] = new HitArea(9, CornerStyle.ROUND, true, rightEdge, middleY, cornerRadius, 0f, 90f);

                // walls offset by cushionInset
                innerCushions = new HitArea[3];
                // Inner copies are offset by cushionInset: the full circle's size grows and each
                // arc's shrinks, so ballRadius 54 becomes 81 at width 1080.
                innerCushions[0] = new HitArea(0, CornerStyle.ROUND, false, centerX, topArcY, ballRadius + cushionInset, 0f, 360f);
                innerCushions[1] = new HitArea(1, CornerStyle.ROUND, true, midX, upperArcOffset, arcCenterY - cushionInset, upperArcStart, upperArcEnd);
                innerCushions[2] = new HitArea(2, CornerStyle.ROUND, true, midX, lowerArcOffset, arcCenterY - cushionInset, lowerArcStart, lowerArcEnd);

                // pockets
                pockets = new Bumper[2];
                // Pockets sit on the left and right edges at middleY, the same line the slot walls
                // bracket.
                pockets[0] = new Bumper(0, leftEdge, middleY, pocketRadius);
                pockets[1] = new Bumper(1, rightEdge, middleY, pocketRadius);

                // start positions
                centerY = topArcY;
                leftStartX = upperBandY;
                rightStartX = lowerBandY;
                restCenterY = middleY;
                restBaseY = middleY;

                // Across all three levels pocketInnerX plus pocketCushionStep equals leftEdge plus
                // the pocket size: here 0.9 and 0.1 of the same radius, so at width 1080, 107.27 +
                // 4.30 = 111.56; pocketInnerRightX mirrors this from rightEdge.
                pocketInnerX = leftEdge + pocketRadius * 0.9f;
                pocketInnerRightX = rightEdge - pocketRadius * 0.9f;
                pocketCushionStep = smallPocketRadius * 0.1f;

                break;

            case 2:

                // walls
                cushions = new HitArea[15];
                // Level 2 replaces the big arcs with straight chains: 15 cushions and 8 separately
                // placed inner segments.
                cushions[0] = new HitArea(0, CornerStyle.ROUND, false, centerX, topHalfY, ballRadius, 0f, 360f);
                // Segments 1 to 3 form one chain, each starting where the previous one ends:
                // (edgeInsetX, slotHighY) to (leftTapY, mainBandY) to (rightTapY, mainBandY) to
                // (edgeOutX, slotHighY).
                cushions[1] = new HitArea(1, CornerStyle.FLAT, false, edgeInsetX, slotHighY, leftTapY, mainBandY);
                cushions[2] = new HitArea(2, CornerStyle.FLAT, false, leftTapY, mainBandY, rightTapY, mainBandY);
                cushions[3] = new HitArea(3, CornerStyle.FLAT, false, rightTapY, mainBandY, edgeOutX, slotHighY);
                // Segments 4 to 7 form a second chain through centerSlotX, centerX and
                // centerSlotRight, symmetric about centerX; shared endpoints must stay equal or a
                // gap opens in the wall.
                cushions[4] = new HitArea(4, CornerStyle.FLAT, false, edgeInsetX, slotLowY, centerSlotX, slotWidth);
                cushions[5] = new HitArea(5, CornerStyle.FLAT, false, centerSlotX, slotWidth, centerX, pocketDrop);
                cushions[6] = new HitArea(6, CornerStyle.FLAT, false, centerX, pocketDrop, centerSlotRight, slotWidth);
                cushions[7] = new HitArea(7, CornerStyle.FLAT, false, centerSlotRight, slotWidth, edgeOutX, slotLowY);
                // Short horizontal stubs run from each edge to the chains' outer ends at slotLowY
                // and slotHighY.
                cushions[8] = new HitArea(8, CornerStyle.FLAT, false, leftEdge, slotLowY, edgeInsetX, slotLowY);
                cushions[9] = new HitArea(9, CornerStyle.FLAT, false, leftEdge, slotHighY, edgeInsetX, slotHighY);
                cushions[10] = new HitArea(10, CornerStyle.FLAT, false, rightEdge, slotLowY, edgeOutX, slotLowY);
                cushions[11] = new HitArea(11, CornerStyle.FLAT, false, rightEdge, slotHighY, edgeOutX, slotHighY);
                cushions[12] = new HitArea(12, CornerStyle.ROUND, true, leftEdge, bottomHalfY, cornerRadius, 90f, 180f);
                cushions[13] = new HitArea(13, CornerStyle.ROUND, true, rightEdge, bottomHalfY, cornerRadius, 270f, 90f);
                cushions[14] = new HitArea(14, CornerStyle.ROUND, true, rightEdge, bottomHalfY, cornerRadius, 0f, 90f);

                // walls offset by cushionInset
                innerCushions = new HitArea[8];
                innerCushions[0] = new HitArea(0, CornerStyle.ROUND, false, centerX, topHalfY, ballRadius + cushionInset, 0f, 360f);
                // Here the inner walls are two chains with their own coordinates rather than
                // offsets of the outer ones; right-hand points use tableSize minus the left value.
                innerCushions[1] = new HitArea(1, CornerStyle.FLAT, false, edgeInsetY, lowEdgeY, midInsetX, highBandY);
                innerCushions[2] = new HitArea(2, CornerStyle.FLAT, false, midInsetX, highBandY, tableSize - midInsetX, highBandY);
                innerCushions[3] = new HitArea(3, CornerStyle.FLAT, false, tableSize - midInsetX, highBandY, tableSize - edgeInsetY, lowEdgeY);
                innerCushions[4] = new HitArea(4, CornerStyle.FLAT, false, edgeInsetY, lowEdgeY, midOutY, lowOut);
                innerCushions[5] = new HitArea(5, CornerStyle.FLAT, false, midOutY, lowOut, centerX, lowInset);
                innerCushions[6] = new HitArea(6, CornerStyle.FLAT, false, centerX, lowInset, tableSize - midOutY, lowOut);
                innerCushions[7] = new HitArea(7, CornerStyle.FLAT, false, tableSize - midOutY, lowOut, tableSize - edgeInsetY, lowEdgeY);

                // pockets
                pockets = new Bumper[2];
                // Pocket size here is cushionTail, ≈ 39.66 at width 1080, not pocketRadius.
                pockets[0] = new Bumper(0, leftEdge, bottomHalfY, cushionTail);
                pockets[1] = new Bumper(1, rightEdge, bottomHalfY, cushionTail);

                // start positions
                centerY = topHalfY;
                leftStartX = upperBand;
                rightStartX = lowerBand;
                restCenterY = bottomHalfY;
                restBaseY = bottomHalfY;

                // 0.894 + 0.106 = 1, so pocketInnerX + pocketCushionStep stays at leftEdge +
                // cushionTail.
                pocketInnerX = leftEdge + cushionTail * 0.894f;
                pocketInnerRightX = rightEdge - cushionTail * 0.894f;
                pocketCushionStep = cushionTail * 0.106f;

                break;

            case 3:

                // walls
                cushions = new HitArea[16];
                // Level 3 has 16 cushions, mixing extra full circles and arcs with slot walls and
                // corner arcs built as in level 1 but around innerBandY; its 9 inner copies cover
                // cushions 0 to 8 only.
                cushions[0] = new HitArea(0, CornerStyle.ROUND, false, centerX, middleBandY, ballRadius, 0f, 360f);
                cushions[1] = new HitArea(1, CornerStyle.ROUND, true, leftArcX, arcOffsetY, quarterY, upperArcAngleA, upperArcAngleB);
                cushions[2] = new HitArea(2, CornerStyle.ROUND, false, centerX, lowerCenterY, quarterY, 0f, 360f);
                cushions[3] = new HitArea(3, CornerStyle.ROUND, true, rightArcX, arcOffsetY, quarterY, rightArcAngleA, upperArcAngleB);
                // Cushions 4 and 6 are full circles centred at negativeSlopeY near each edge,
                // mirrored through slotLeftX and slotRightX.
                cushions[4] = new HitArea(4, CornerStyle.ROUND, false, slotLeftX, negativeSlopeY, bottomRailY, 0f, 360f);
                cushions[5] = new HitArea(5, CornerStyle.ROUND, true, centerX, lowerArcY, fortyY, lowerArcAngleA, lowerArcAngleB);
                cushions[6] = new HitArea(6, CornerStyle.ROUND, false, slotRightX, negativeSlopeY, bottomRailY, 0f, 360f);
                cushions[7] = new HitArea(7, CornerStyle.ROUND, false, slotLeftX, pocketTopY, pocketMargin, 0f, 360f);
                cushions[8] = new HitArea(8, CornerStyle.ROUND, false, slotRightX, pocketTopY, pocketMargin, 0f, 360f);

                cushions[9] = new HitArea(9, CornerStyle.FLAT, false, leftEdge, leftBandLow, slotLeftX, leftBandLow);
                cushions[10] = new HitArea(10, CornerStyle.FLAT, false, leftEdge, leftBandHigh, slotLeftX, leftBandHigh);
                cushions[11] = new HitArea(11, CornerStyle.FLAT, false, rightEdge, leftBandLow, slotRightX, leftBandLow);
                cushions[12] = new HitArea(12, CornerStyle.FLAT, false, rightEdge, leftBandHigh, slotRightX, leftBandHigh);
                cushions[13] = new HitArea(13, CornerStyle.ROUND, true, leftEdge, innerBandY, cornerRadius, 90f, 180f);
                cushions[14] = new HitArea(14, CornerStyle.ROUND, true, rightEdge, innerBandY, cornerRadius, 270f, 90f);
                cushions[15] = new HitArea(15, CornerStyle.ROUND, true, rightEdge, innerBandY, cornerRadius, 0f, 90f);

                // walls offset by cushionInset
                innerCushions = new HitArea[9];
                // Same rule as before: full circles grow by cushionInset and arcs shrink, so
                // cushion 2 goes from quarterY 270 to 297 at width 1080.
                innerCushions[0] = new HitArea(0, CornerStyle.ROUND, false, centerX, middleBandY, ballRadius + cushionInset, 0f, 360f);
                innerCushions[1] = new HitArea(1, CornerStyle.ROUND, true, leftArcX, arcOffsetY, quarterY - cushionInset, upperArcAngleA, upperArcAngleB);
                innerCushions[2] = new HitArea(2, CornerStyle.ROUND, false, centerX, lowerCenterY, quarterY + cushionInset, 0f, 360f);
                innerCushions[3] = new HitArea(3, CornerStyle.ROUND, true, rightArcX, arcOffsetY, quarterY - cushionInset, rightArcAngleA, upperArcAngleB);
                innerCushions[4] = new HitArea(4, CornerStyle.ROUND, false, slotLeftX, negativeSlopeY, bottomRailY  + cushionInset, 0f, 360f);
                innerCushions[5] = new HitArea(5, CornerStyle.ROUND, true, centerX, lowerArcY, fortyY - cushionInset, lowerArcAngleA, lowerArcAngleB);
                innerCushions[6] = new HitArea(6, CornerStyle.ROUND, false, slotRightX, negativeSlopeY, bottomRailY  + cushionInset, 0f, 360f);
                innerCushions[7] = new HitArea(7, CornerStyle.ROUND, false, slotLeftX, pocketTopY, pocketMargin + cushionInset, 0f, 360f);
                innerCushions[8] = new HitArea(8, CornerStyle.ROUND, false, slotRightX, pocketTopY, pocketMargin + cushionInset, 0f, 360f);

                // pockets
                pockets = new Bumper[2];
                pockets[0] = new Bumper(0, leftEdge, innerBandY, smallPocketRadius);
                pockets[1] = new Bumper(1, rightEdge, innerBandY, smallPocketRadius);

                // start positions
                centerY = middleBandY;
                leftStartX = upperRailOffset;
                rightStartX = lowerRailOffset;
                // Unlike levels 1 and 2, restCenterY differs from restBaseY here: it follows the
                // central circle's y, while restBaseY stays on the pockets' line.
                restCenterY = railAnchorY;
                restBaseY = innerBandY;

                pocketInnerX = leftEdge + smallPocketRadius * 0.9f;
                pocketInnerRightX = rightEdge - smallPocketRadius * 0.9f;
                pocketCushionStep = smallPocketRadius * 0.1f;

                break;

            default:
                break;
        }

        // rest positions derived from the selected table
        restY = restBaseY + tableSize * 0.08f;
        rackX = centerY + tableSize * 0.21f;
    }
}
