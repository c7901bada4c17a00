/*
 * Pins two small helpers: ControlWords hands the "#"-joined word string back unchanged from
 * populateWords and getWord, and Parsing.toString joins heading and description with one space.
 */
package com.ellalin.hangman.gameplay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import torrevan.ellalin.com.vocabalarybuilder.Parsing;

/** The word helpers ControlWords and Parsing. */
public class WordHelpersTest {

    @Test
    public void controlWordsHandsTheWordsBackAndParsingPrintsHeadingAndDescription() {
        ControlWords words = new ControlWords();
        assertEquals("abate#candid", words.populateWords("abate#candid"));
        assertEquals("abate#candid", words.getWord(1, "abate#candid"));
        assertEquals("abate to lessen", new Parsing("abate", "to lessen", "1", "5").toString());
    }
}
