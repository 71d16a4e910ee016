/*
 * Mutable holder of game settings and progress: speed starts at 50, text and label empty, title
 * and name null, the rest zero.
 */
package app4;

public final class GameConfig {
        public int state;

        public int mode;

        public String text = "";

        public String label = "";

        public int count;

        public String title;

        public int index = 0;

        public int speed = 50;

        public String name;

        public int level;

        public int score = 0;
    }
