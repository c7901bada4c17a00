package com.ellalin.hangman.gameplay;

public class ControlWords {
    /**
     * Returns the given words unchanged.
     */
    public String populateWords(String resourceWords){
        // The input is passed through as is, including null.
        return resourceWords;
    }

    /**
     * Returns the given words unchanged; the index is not used.
     */
    public String getWord(int indx, String wordsArray){
        // Both the index and any content are ignored; null is returned as null.
        return wordsArray;
    }
}
