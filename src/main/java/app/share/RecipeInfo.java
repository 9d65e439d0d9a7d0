/*
 * An immutable grouping of one category's data. The lists are stored as passed, so titles and
 * descriptions share their contents with the caller rather than copying them.
 */
package app.share;

import java.util.List;

/**
 * One category of RecipeCatalog: its titles, descriptions, display name and comma-separated tags.
 */
public final class RecipeInfo {
    public final List<String> titles;
    public final List<String> descriptions;
    public final String cuisine;
    public final String tags;

    public RecipeInfo(List<String> titles, List<String> descriptions, String cuisine, String tags) {
        this.titles = titles;
        this.descriptions = descriptions;
        this.cuisine = cuisine;
        this.tags = tags;
    }
}
