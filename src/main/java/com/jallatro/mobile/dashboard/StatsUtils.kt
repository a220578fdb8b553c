/*
 * Turns one Double statistic into an integer score from 0 to 40 through six extension functions.
 * Each function is a fixed table of inclusive ranges tested top to bottom by a `when`, so the
 * first matching band wins. The fairway, greens-in-regulation, mental and up-and-down tables give
 * higher scores to lower inputs, while the putts and wedge tables give higher scores to higher
 * inputs. The functions share no state and call nothing else, so they can run in any order and
 * always return the same score for the same input. A NaN fails every comparison and lands in
 * `else`, which gives 0 in all six.
 */
package com.jallatro.mobile.dashboard

/**
 * Scores fall by one per band, from 40 at 0..5.0 down to 0 at 65.01..100. For example, 30.0 lies
 * between 29.01 and 31.0 and returns 27. Negative inputs and anything above 100 reach `else` and
 * also give 0.
 */
fun Double.fairWayHandicap () : Int {
    return when {
        0.0 <= this &&  this <= 5.0 ->{40}
        5.01 <= this && this <= 7.0 -> {39}
        7.01 <= this && this <= 9.0 -> {38}
        9.01 <= this && this <= 11.0 -> {37}
        11.01 <= this && this <= 13.0 -> {36}
        13.01 <= this && this <= 15.0 -> {35}
        15.01 <= this && this <= 17.0 -> {34}
        17.01 <= this && this <= 19.0 -> {33}
        19.01 <= this && this <= 21.0 -> {32}
        21.01 <= this && this <= 23.0 -> {31}
        23.01 <= this && this <= 25.0 -> {30}
        25.01 <= this && this <= 27.0 -> {29}
        27.01 <= this && this <= 29.0 -> {28}
        29.01 <= this && this <= 31.0 -> {27}
        31.01 <= this && this <= 33.0 -> {26}
        // From here up to 51.0 the bands narrow from 2 units to 1, so each extra unit in this
        // middle span costs a full point.
        33.01 <= this && this <= 34.0 -> {25}
        34.01 <= this && this <= 35.0 -> {24}
        35.01 <= this && this <= 36.0 -> {23}
        36.01 <= this && this <= 37.0 -> {22}
        37.01 <= this && this <= 38.0 -> {21}
        38.01 <= this && this <= 39.0 -> {20}
        39.01 <= this && this <= 40.0 -> {19}
        40.01 <= this && this <= 41.0 -> {18}
        41.01 <= this && this <= 42.0 -> {17}
        42.01 <= this && this <= 43.0 -> {16}
        43.01 <= this && this <= 44.0 -> {15}
        44.01 <= this && this <= 45.0 -> {14}
        45.01 <= this && this <= 46.0 -> {13}
        46.01 <= this && this <= 47.0 -> {12}
        47.01 <= this && this <= 48.0 -> {11}
        48.01 <= this && this <= 49.0 -> {10}
        49.01 <= this && this <= 50.0 -> {9}
        50.01 <= this && this <= 51.0 -> {8}
        // Bands widen back to 2 units until 65.0, where the score reaches 1.
        51.01 <= this && this <= 53.0 -> {7}
        53.01 <= this && this <= 55.0 -> {6}
        55.01 <= this && this <= 57.0 -> {5}
        57.01 <= this && this <= 59.0 -> {4}
        59.01 <= this && this <= 61.0 -> {3}
        61.01 <= this && this <= 63.0 -> {2}
        63.01 <= this && this <= 65.0 -> {1}
        65.01 <= this && this <= 100.0 -> {0}
        else -> {0}
    }
}

/**
 * Both bounds of the first band are 0.0, so the top score of 40 belongs only to an input of
 * exactly 0.0. Negatives and values over 100 end in `else` with 0. For example, 15.0 falls in the
 * 14.01..16.0 band and returns 25.
 */
fun Double.greensInRegHandicap () : Int {
    return when {
        0.0 <= this &&  this <= 0.0 -> {40}
        0.01 <= this && this <= 1.0 -> {39}
        1.01 <= this && this <= 2.0 -> {38}
        2.01 <= this && this <= 3.0 -> {37}
        3.01 <= this && this <= 4.0 -> {36}
        4.01 <= this && this <= 5.0 -> {35}
        5.01 <= this && this <= 6.0 -> {34}
        6.01 <= this && this <= 7.0 -> {33}
        7.01 <= this && this <= 8.0 -> {32}
        8.01 <= this && this <= 9.0 -> {31}
        9.01 <= this && this <= 10.0 -> {30}
        10.01 <= this && this <= 11.0 -> {29}
        11.01 <= this && this <= 12.0 -> {28}
        12.01 <= this && this <= 13.0 -> {27}
        13.01 <= this && this <= 14.0 -> {26}
        // This single band is 2 units wide, so everything from 14.01 through 16.0 shares 25, while
        // its neighbours are 1 unit wide.
        14.01 <= this && this <= 16.0 -> {25}
        16.01 <= this && this <= 17.0 -> {24}
        17.01 <= this && this <= 18.0 -> {23}
        18.01 <= this && this <= 19.0 -> {22}
        19.01 <= this && this <= 20.0 -> {21}
        20.01 <= this && this <= 21.0 -> {20}
        21.01 <= this && this <= 22.0 -> {19}
        22.01 <= this && this <= 23.0 -> {18}
        23.01 <= this && this <= 24.0 -> {17}
        24.01 <= this && this <= 25.0 -> {16}
        25.01 <= this && this <= 26.0 -> {15}
        // Bands widen to 2 units here, then to 3 units from 42.01, spreading the low scores over a
        // larger span of input.
        26.01 <= this && this <= 28.0 -> {14}
        28.01 <= this && this <= 30.0 -> {13}
        30.01 <= this && this <= 32.0 -> {12}
        32.01 <= this && this <= 34.0 -> {11}
        34.01 <= this && this <= 36.0 -> {10}
        36.01 <= this && this <= 38.0 -> {9}
        38.01 <= this && this <= 40.0 -> {8}
        40.01 <= this && this <= 42.0 -> {7}
        42.01 <= this && this <= 45.0 -> {6}
        45.01 <= this && this <= 48.0 -> {5}
        48.01 <= this && this <= 51.0 -> {4}
        51.01 <= this && this <= 54.0 -> {3}
        54.01 <= this && this <= 57.0 -> {2}
        57.01 <= this && this <= 60.0 -> {1}
        // Everything from 60.01 up to 100 scores 0, the same result out-of-table input gets.
        60.01 <= this && this <= 100.0 -> {0}
        else -> {0}
    }
}

/**
 * The first branch has only one bound, so any input below 0.01, negatives included, scores 40.
 * Bands then run 5 units wide up to 25.0, 2 units wide up to 43.0 and 1 unit wide up to 68.0. For
 * example, 44.5 lands in 44.01..45.0 and returns 24.
 */
fun Double.mentalHandicap () : Int {
    return when {
        this < 0.01 -> {40}
        0.01 <= this && this <= 5.0 -> {39}
        5.01 <= this && this <= 10.0 -> {38}
        10.01 <= this && this <= 15.0 -> {37}
        15.01 <= this && this <= 20.0 -> {36}
        20.01 <= this && this <= 25.0 -> {35}
        25.01 <= this && this <= 27.0 -> {34}
        27.01 <= this && this <= 29.0 -> {33}
        29.01 <= this && this <= 31.0 -> {32}
        31.01 <= this && this <= 33.0 -> {31}
        33.01 <= this && this <= 35.0 -> {30}
        35.01 <= this && this <= 37.0 -> {29}
        37.01 <= this && this <= 39.0 -> {28}
        39.01 <= this && this <= 41.0 -> {27}
        41.01 <= this && this <= 43.0 -> {26}
        43.01 <= this && this <= 44.0 -> {25}
        44.01 <= this && this <= 45.0 -> {24}
        45.01 <= this && this <= 46.0 -> {23}
        46.01 <= this && this <= 47.0 -> {22}
        47.01 <= this && this <= 48.0 -> {21}
        48.01 <= this && this <= 49.0 -> {20}
        49.01 <= this && this <= 50.0 -> {19}
        50.01 <= this && this <= 51.0 -> {18}
        51.01 <= this && this <= 52.0 -> {17}
        52.01 <= this && this <= 53.0 -> {16}
        53.01 <= this && this <= 54.0 -> {15}
        54.01 <= this && this <= 55.0 -> {14}
        55.01 <= this && this <= 56.0 -> {13}
        56.01 <= this && this <= 57.0 -> {12}
        57.01 <= this && this <= 58.0 -> {11}
        58.01 <= this && this <= 59.0 -> {10}
        59.01 <= this && this <= 60.0 -> {9}
        60.01 <= this && this <= 61.0 -> {8}
        61.01 <= this && this <= 62.0 -> {7}
        62.01 <= this && this <= 63.0 -> {6}
        63.01 <= this && this <= 64.0 -> {5}
        64.01 <= this && this <= 65.0 -> {4}
        65.01 <= this && this <= 66.0 -> {3}
        66.01 <= this && this <= 67.0 -> {2}
        // Above 68.0 no band matches and `else` gives 0; this table has no upper limit of 100 like
        // the fairway and greens tables.
        67.01 <= this && this <= 68.0 -> {1}
        else -> {0}
    }
}

/**
 * Here the score rises with the input: anything over 51.0 scores 40, while 0..29.0 scores 0 and
 * negatives also get 0 through `else`. Bands shrink towards the middle of the table, so small
 * changes there move the score most. For example, 35.6 matches 35.51..35.75 and returns 17.
 */
fun Double.putsHandicap () : Int {
    return when {
        this > 51.0 ->{40}
        50.01 <= this && this <= 51.0 -> {39}
        49.01 <= this && this <= 50.0 -> {38}
        48.01 <= this && this <= 49.0 -> {37}
        47.01 <= this && this <= 48.0 -> {36}
        46.01 <= this && this <= 47.0 -> {35}
        45.01 <= this && this <= 46.0 -> {34}
        44.01 <= this && this <= 45.0 -> {33}
        43.01 <= this && this <= 44.0 -> {32}
        42.01 <= this && this <= 43.0 -> {31}
        // Bands halve to 0.5 units from here down to 36.01.
        41.51 <= this && this <= 42.0 -> {30}
        41.01 <= this && this <= 41.5 -> {29}
        40.51 <= this && this <= 41.0 -> {28}
        40.01 <= this && this <= 40.5 -> {27}
        39.51 <= this && this <= 40.0 -> {26}
        39.01 <= this && this <= 39.5 -> {25}
        38.51 <= this && this <= 39.0 -> {24}
        38.01 <= this && this <= 38.5 -> {23}
        37.51 <= this && this <= 38.0 -> {22}
        37.01 <= this && this <= 37.5 -> {21}
        36.51 <= this && this <= 37.0 -> {20}
        36.01 <= this && this <= 36.5 -> {19}
        // Quarter-unit bands cover 35.01..36.0, the finest steps in this table. Half-unit bands
        // follow down to 33.01, then quarter-unit bands again down to 31.51.
        35.76 <= this && this <= 36.0 -> {18}
        35.51 <= this && this <= 35.75 -> {17}
        35.26 <= this && this <= 35.5 -> {16}
        35.01 <= this && this <= 35.25 -> {15}
        34.51 <= this && this <= 35.0 -> {14}
        34.01 <= this && this <= 34.5 -> {13}
        33.51 <= this && this <= 34.0 -> {12}
        33.01 <= this && this <= 33.5 -> {11}
        32.76 <= this && this <= 33.0 -> {10}
        32.51 <= this && this <= 32.75 -> {9}
        32.26 <= this && this <= 32.5 -> {8}
        32.01 <= this && this <= 32.25 -> {7}
        31.76 <= this && this <= 32.0 -> {6}
        31.51 <= this && this <= 31.75 -> {5}
        31.01 <= this && this <= 31.5 -> {4}
        30.51 <= this && this <= 31.0 -> {3}
        30.01 <= this && this <= 30.5 -> {2}
        29.01 <= this && this <= 30.0 -> {1}
        // Every input from 0 up to 29.0 scores 0, the same result `else` gives for negatives.
        0.0 <= this && this <= 29.0 -> {0}
        else -> {0}
    }
}

/**
 * As in the greens table, 40 goes only to an input of exactly 0.0, tested here by equality instead
 * of a range. Negatives and inputs above 60.0 fall to `else` and give 0.
 */
fun Double.upDownHandicap () : Int {
    return when {
        this == 0.0 -> {40}
        0.01 <= this && this <= 1.0 -> {39}
        1.01 <= this && this <= 2.0 -> {38}
        2.01 <= this && this <= 3.0 -> {37}
        3.01 <= this && this <= 4.0 -> {36}
        4.01 <= this && this <= 5.0 -> {35}
        5.01 <= this && this <= 6.0 -> {34}
        6.01 <= this && this <= 7.0 -> {33}
        7.01 <= this && this <= 8.0 -> {32}
        8.01 <= this && this <= 9.0 -> {31}
        9.01 <= this && this <= 10.0 -> {30}
        10.01 <= this && this <= 11.0 -> {29}
        11.01 <= this && this <= 12.0 -> {28}
        12.01 <= this && this <= 13.0 -> {27}
        13.01 <= this && this <= 14.0 -> {26}
        14.01 <= this && this <= 15.0 -> {25}
        15.01 <= this && this <= 16.0 -> {24}
        16.01 <= this && this <= 17.0 -> {23}
        17.01 <= this && this <= 18.0 -> {22}
        // From 18.01 the bands widen to 2 units. For example, 25.0 falls in 24.01..26.0 and
        // returns 18.
        18.01 <= this && this <= 20.0 -> {21}
        20.01 <= this && this <= 22.0 -> {20}
        22.01 <= this && this <= 24.0 -> {19}
        24.01 <= this && this <= 26.0 -> {18}
        26.01 <= this && this <= 28.0 -> {17}
        28.01 <= this && this <= 30.0 -> {16}
        30.01 <= this && this <= 32.0 -> {15}
        32.01 <= this && this <= 34.0 -> {14}
        34.01 <= this && this <= 36.0 -> {13}
        36.01 <= this && this <= 38.0 -> {12}
        38.01 <= this && this <= 40.0 -> {11}
        40.01 <= this && this <= 42.0 -> {10}
        42.01 <= this && this <= 44.0 -> {9}
        44.01 <= this && this <= 46.0 -> {8}
        46.01 <= this && this <= 48.0 -> {7}
        48.01 <= this && this <= 50.0 -> {6}
        50.01 <= this && this <= 52.0 -> {5}
        52.01 <= this && this <= 54.0 -> {4}
        54.01 <= this && this <= 56.0 -> {3}
        56.01 <= this && this <= 58.0 -> {2}
        58.01 <= this && this <= 60.0 -> {1}
        else -> {0}
    }
}

/**
 * The score rises with the input: anything over 5.8 scores 40, while 0..2.75 scores 0 and
 * negatives also get 0 through `else`. Bands are 0.1 wide down to 3.91, so 4.45 lands in 4.41..4.5
 * and returns 26.
 */
fun Double.wedgeHandicap () : Int {
    return when {
        this >  5.8 -> {40}
        5.71 <= this && this <= 5.8 -> {39}
        5.61 <= this && this <= 5.7 -> {38}
        5.51 <= this && this <= 5.6 -> {37}
        5.41 <= this && this <= 5.5 -> {36}
        5.31 <= this && this <= 5.4 -> {35}
        5.21 <= this && this <= 5.3 -> {34}
        5.11 <= this && this <= 5.2 -> {33}
        5.01 <= this && this <= 5.1 -> {32}
        4.91 <= this && this <= 5.0 -> {31}
        4.81 <= this && this <= 4.9 -> {30}
        4.71 <= this && this <= 4.8 -> {29}
        4.61 <= this && this <= 4.7 -> {28}
        4.51 <= this && this <= 4.6 -> {27}
        4.41 <= this && this <= 4.5 -> {26}
        4.31 <= this && this <= 4.4 -> {25}
        4.21 <= this && this <= 4.3 -> {24}
        4.11 <= this && this <= 4.2 -> {23}
        4.01 <= this && this <= 4.1 -> {22}
        3.91 <= this && this <= 4.0 -> {21}
        // Bands narrow to 0.05 from here down to 3.61.
        3.86 <= this && this <= 3.9 -> {20}
        3.81 <= this && this <= 3.85 -> {19}
        3.76 <= this && this <= 3.8 -> {18}
        3.71 <= this && this <= 3.75 -> {17}
        3.66 <= this && this <= 3.7 -> {16}
        3.61 <= this && this <= 3.65 -> {15}
        // The four bands from here down to 3.51 are only two or three hundredths wide, the finest
        // steps in this table, before 0.05 bands resume at 3.5.
        3.59 <= this && this <= 3.6 -> {14}
        3.57 <= this && this <= 3.58 -> {13}
        3.54 <= this && this <= 3.56 -> {12}
        3.51 <= this && this <= 3.53 -> {11}
        3.46 <= this && this <= 3.5 -> {10}
        3.41 <= this && this <= 3.45 -> {9}
        3.36 <= this && this <= 3.4 -> {8}
        3.31 <= this && this <= 3.35 -> {7}
        3.26 <= this && this <= 3.3 -> {6}
        // From 3.25 down, the bands widen to 0.1 again, ending with a score of 1 at 2.76..2.85.
        3.16 <= this && this <= 3.25 -> {5}
        3.06 <= this && this <= 3.15 -> {4}
        2.96 <= this && this <= 3.05 -> {3}
        2.86 <= this && this <= 2.95 -> {2}
        2.76 <= this && this <= 2.85 -> {1}
        0.0 <= this && this <= 2.75 -> {0}
        else -> {0}
    }
}
