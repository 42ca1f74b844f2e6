package com.normenia.data;

/**
 * A feature card of a grid: its title, icons, colours (the card's gradient from gradient1 to
 * gradient2, as "#RRGGBB") and the screen it stands for.
 */
public class FeaturesData {

    private String gradient1;
    private String gradient2;
    private String title;
    private int icon;
    private int backIcon;
    private String colour;
    private Class<?> target;
    private String tag;
    private int code;

    public FeaturesData(String gradient1, String gradient2, String title, int icon, int backIcon, String colour, Class<?> target, String tag, int code) {
        this.gradient1 = gradient1;
        this.gradient2 = gradient2;
        this.title = title;
        this.icon = icon;
        this.backIcon = backIcon;
        this.colour = colour;
        this.target = target;
        this.tag = tag;
        this.code = code;
    }

    public String getGradient1() {
        return gradient1;
    }

    public String getGradient2() {
        return gradient2;
    }
}
