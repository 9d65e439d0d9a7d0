/*
 * Static, in-memory recipe text: a numbered category table, per-category title and description
 * lists with a label and tag string, a title decorator, and a keyword-to-category classifier.
 * Everything is built once in the static initializer when the class is first used, so lookups need
 * no setup call. detectCategory yields a category name, recipesByCategory maps some of those names
 * to their text, and withPrefix varies a title by round number. The two maps have different key
 * sets, so a caller that mixes them must expect missing entries.
 */
package app.share;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class RecipeCatalog {
    /**
     * Keyed by category name, holding rice, chicken, vegetarian, dessert, breakfast, drinks and
     * food. It is a plain mutable HashMap, unlike categoryNames, so any code can add or replace
     * entries, and get returns null for any name without an entry.
     */
    public static final HashMap recipesByCategory;

    /**
     * Read-only view keyed by Integer 1 to 12; keys 11 and 12 repeat rice and chicken, so only ten
     * distinct names appear. Calling put or remove on it throws UnsupportedOperationException.
     */
    public static final Map categoryNames;
    static {
        new Random();
        // Filled first and then wrapped; only this local variable refers to the backing map, so
        // the wrapped view cannot change after the initializer ends.
        HashMap localMap = new HashMap();
        localMap.put(1, "rice");
        localMap.put(2, "chicken");
        localMap.put(3, "vegetarian");
        localMap.put(4, "dessert");
        localMap.put(5, "breakfast");
        localMap.put(6, "drinks");
        localMap.put(7, "pasta");
        localMap.put(8, "soup");
        localMap.put(9, "salad");
        localMap.put(10, "seafood");
        localMap.put(11, "rice");
        localMap.put(12, "chicken");
        categoryNames = Collections.unmodifiableMap(localMap);
        // Built with String keys and RecipeInfo values, but the field is declared raw, so reads
        // through it return Object and need a cast.
        recipesByCategory = new HashMap<String, RecipeInfo>();
        // Each RecipeInfo receives eight titles, six descriptions, a display label and one
        // comma-separated tag string. The lists come from Arrays.asList, so they are fixed-size
        // and reject add or remove.
        recipesByCategory.put("rice", new RecipeInfo(
                Arrays.asList("Classic Rice Dish", "Perfect Pilaf Recipe", "Fluffy Rice Delight", "Savory Rice Meal", "Aromatic Rice Creation", "Easy Rice Cooker Dish", "Wholesome Rice Bowl", "Quick Rice Fix"),
                Arrays.asList(
                        "Learn to make this timeless rice recipe, perfect for any occasion and easy to prepare.",
                        "Master the art of fluffy pilaf with our detailed step-by-step guide.",
                        "Discover a delightful rice dish that is both savory and incredibly satisfying.",
                        "Create an aromatic rice creation that will impress your family and friends.",
                        "A simple yet delicious rice recipe that's perfect for a quick weeknight meal.",
                        "Enjoy a wholesome rice bowl packed with flavors and healthy ingredients."
                ),
                "Rice", "rice, pilaf, basmati, jasmine, friedrice, biryani, paella, risotto, healthy, easy, maindish, side, comfortfood, quick, grain"
        ));
        recipesByCategory.put("chicken", new RecipeInfo(
                Arrays.asList("Juicy Chicken Supreme", "Spicy Chicken Curry", "Grilled Chicken Perfection", "Comfort Chicken Bake", "Crispy Chicken Fingers", "Creamy Chicken Pasta", "Tangy Lemon Chicken", "Healthy Chicken Stir-fry"),
                Arrays.asList(
                        "Discover how to make a succulent chicken supreme that's bursting with flavor.",
                        "Spice up your dinner with this vibrant and aromatic chicken curry recipe.",
                        "Achieve perfectly grilled chicken every time with our simple instructions.",
                        "A comforting chicken bake that's ideal for family dinners and meal prep.",
                        "Whip up delicious and crispy chicken fingers that everyone will love.",
                        "Indulge in a rich and creamy chicken pasta dish, a true crowd-pleaser."
                ),
                "Chicken", "chicken, curry, grilled, baked, fried, pasta, lemon, stirfry, protein, poultry, maincourse, dinner, healthy, spicy, comfort"
        ));
        recipesByCategory.put("vegetarian", new RecipeInfo(
                Arrays.asList("Hearty Veggie Stew", "Fresh Garden Salad", "Savory Lentil Soup", "Spicy Bean Chili", "Roasted Vegetable Medley", "Spinach and Feta Delight", "Mushroom Risotto Classic", "Tofu Stir-fry Fusion"),
                Arrays.asList(
                        "Enjoy a nutritious and hearty vegetable stew, packed with garden-fresh goodness.",
                        "Prepare a refreshing garden salad, light and bursting with natural flavors.",
                        "Warm up with our savory lentil soup, a protein-rich and comforting meal.",
                        "A robust and spicy bean chili that's perfect for a cozy night in.",
                        "Discover the rich flavors of a roasted vegetable medley, simple and satisfying.",
                        "A delightful spinach and feta dish, ideal for a light meal or side."
                ),
                "Vegetarian", "vegetarian, vegan, plantbased, healthy, light, fresh, organic, stew, soup, salad, chili, roasted, tofu, lentils, beans, vegetables, meatless"
        ));
        recipesByCategory.put("dessert", new RecipeInfo(
                Arrays.asList("Decadent Chocolate Cake", "Classic Apple Pie", "Creamy Vanilla Pudding", "Fruity Berry Tart", "No-Bake Cheesecake Dream", "Soft Cookie Perfection", "Rich Brownie Bliss", "Zesty Lemon Bars"),
                Arrays.asList(
                        "Bake a truly decadent chocolate cake that melts in your mouth with every bite.",
                        "Perfect your classic apple pie with our easy-to-follow, flaky crust recipe.",
                        "Indulge in a smooth and creamy vanilla pudding, a timeless dessert favorite.",
                        "A vibrant and fruity berry tart, ideal for a refreshing sweet treat.",
                        "Whip up this easy no-bake cheesecake, perfect for any occasion.",
                        "Achieve soft and chewy cookies every time with our foolproof recipe."
                ),
                "Dessert", "dessert, sweet, cake, pie, pudding, tart, cheesecake, cookies, brownies, lemon, chocolate, vanilla, fruit, baked, nobake, treats, indulgence"
        ));
        recipesByCategory.put("breakfast", new RecipeInfo(
                Arrays.asList("Fluffy Pancake Stack", "Hearty Omelette", "Crispy French Toast", "Healthy Oatmeal Bowl", "Quick Smoothie Boost", "Savory Breakfast Burrito", "Classic Scrambled Eggs", "Morning Muffin Treat"),
                Arrays.asList(
                        "Start your day with a stack of perfectly fluffy pancakes, light and delicious.",
                        "Craft a hearty omelette filled with your favorite vegetables and cheese.",
                        "Master crispy French toast, golden brown and wonderfully sweet.",
                        "Energize your morning with a nutritious oatmeal bowl, customizable to your taste.",
                        "Whip up a quick and healthy smoothie for an on-the-go breakfast.",
                        "Build a satisfying savory breakfast burrito packed with flavor."
                ),
                "Breakfast", "breakfast, morning, brunch, pancake, omelette, frenchtoast, oatmeal, smoothie, eggs, muffin, healthy, quick, easy, protein, sweet, savory"
        ));
        recipesByCategory.put("drinks", new RecipeInfo(
                Arrays.asList("Refreshing Iced Tea", "Fruity Summer Smoothie", "Spicy Hot Chocolate", "Classic Lemonade", "Tropical Punch Delight", "Warm Apple Cider", "Creamy Milkshake Fun", "Herbal Infusion"),
                Arrays.asList(
                        "Quench your thirst with a perfectly brewed refreshing iced tea.",
                        "Blend up a vibrant fruity summer smoothie, ideal for hot days.",
                        "Cozy up with a rich and spicy hot chocolate, a comforting treat.",
                        "Mix a batch of classic lemonade, sweet, tangy, and invigorating.",
                        "Dive into a tropical punch delight, perfect for parties.",
                        "Warm your soul with a comforting cup of spiced apple cider."
                ),
                "Drinks", "drinks, beverages, tea, coffee, smoothie, juice, lemonade, punch, cider, milkshake, cocktail, mocktail, healthy, refreshing, warm, cold, fruit, hotchocolate, herbal"
        ));
        // The food entry backs the fallback result of detectCategory, and it is the only key here
        // that categoryNames does not contain.
        recipesByCategory.put("food", new RecipeInfo(
                Arrays.asList("Delicious Recipe Highlight", "Easy Cooking Guide", "Gourmet Home Meal", "Quick Dinner Idea", "Family Favorite Dish", "Healthy Eating Plan", "Culinary Masterpiece", "Everyday Cooking Tip"),
                Arrays.asList(
                        "Explore a collection of delicious recipes perfect for any home cook.",
                        "Find easy-to-follow cooking guides that make meal preparation simple.",
                        "Create gourmet meals at home with our curated selection of recipes.",
                        "Discover quick dinner ideas that are both tasty and time-saving.",
                        "Whip up family favorite dishes that bring joy to your dining table.",
                        "Embark on a healthy eating plan with our nutritious and flavorful recipes."
                ),
                "General Cuisine", "recipe, cooking, meal, dinner, lunch, breakfast, easy, quick, healthy, delicious, homecook, gourmet, family, food, cuisine, ingredients, preparation, kitchen"
        ));
    }

    /**
     * Returns base unchanged for rounds up to 8, the number of prefixes. From round 9 on it
     * prepends a prefix chosen cyclically by (round - 1) mod 8. Example: round 9 gives index 0,
     * Deluxe Classic Rice Dish; round 16 gives index 7, Easy; round 17 wraps back to Deluxe. Zero
     * or negative rounds also return base, so the index is never negative.
     */
    public static String withPrefix(String base, int round) {
        String[] prefixes = {"Deluxe", "Special", "Signature", "Gourmet", "Pro", "Authentic", "Homemade", "Easy"};
        return round <= prefixes.length ? base : (prefixes[(round - 1) % prefixes.length] + " " + base);
    }

    /**
     * Classifies a keyword by substring tests in a fixed order and returns the first match; a null
     * keyword throws NullPointerException at toLowerCase. Order settles overlaps: chicken rice
     * yields rice because the rice test runs first, and cookies yields food because it holds no
     * dessert term but contains cook.
     */
    public static String detectCategory(String keyword) {
        // toLowerCase uses the default locale, so case folding of non-ASCII letters can depend on
        // the device setting.
        String lower = keyword.toLowerCase();
        if (lower.contains("rice") || lower.contains("grain") || lower.contains("pulao")) return "rice";
        // biryani is tested after the rice test, so biryani alone maps to chicken while rice
        // biryani maps to rice.
        if (lower.contains("chicken") || lower.contains("poultry") || lower.contains("biryani")) return "chicken";
        if (lower.contains("vegetarian") || lower.contains("vegan") || lower.contains("plantbased")) return "vegetarian";
        // pie matches as a bare substring, so any word containing those three letters, such as
        // pierogi, maps to dessert.
        if (lower.contains("dessert") || lower.contains("sweet") || lower.contains("cake") || lower.contains("pie")) return "dessert";
        if (lower.contains("breakfast") || lower.contains("morning") || lower.contains("brunch")) return "breakfast";
        if (lower.contains("drinks") || lower.contains("beverages") || lower.contains("juice") || lower.contains("smoothie")) return "drinks";
        // The results from here through seafood exist only as names in categoryNames; looking any
        // of them up in recipesByCategory yields null.
        if (lower.contains("pasta") || lower.contains("noodles") || lower.contains("spaghetti")) return "pasta";
        if (lower.contains("soup") || lower.contains("stew") || lower.contains("broth")) return "soup";
        if (lower.contains("salad") || lower.contains("greens")) return "salad";
        if (lower.contains("seafood") || lower.contains("fish") || lower.contains("shrimp")) return "seafood";
        // Keywords that hit these terms and keywords that match nothing both end as food.
        if (lower.contains("food") || lower.contains("recipe") || lower.contains("cook") || lower.contains("kitchen") || lower.contains("meal")) return "food";
        lower.contains("cuisine"); // result is not used
        // Any keyword with no earlier match, for example tacos, ends here.
        return "food"; // Default fallback
    }
}
