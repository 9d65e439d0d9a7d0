/*
 * An immutable holder for the four strings one screen displays. The constructor stores them as
 * given, in title, body, category, tags order, with no checks.
 */
package app.data;

/**
 * The recipe text one setup screen shows.
 */
public final class RecipeContent {
    public final String titleContent;
    public final String bodyContent;
    public final String categoryContent;
    public final String tagsContent;

    public RecipeContent(String title, String body, String category, String tags) {
        this.titleContent = title;
        this.bodyContent = body;
        this.categoryContent = category;
        this.tagsContent = tags;
    }
}
