package com.zenbedex.wm.controller.fund.sort;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of a list sorted by FundComparator: the first letter (A to Z) of each row's key,
 * "#" for a key that starts with anything else.
 */
public class FundIndexer {

    public static final String OTHER = "#";

    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionStarts = new ArrayList<>();
    private final List<Integer> sectionOfPosition = new ArrayList<>();

    /**
     * The section letter of a key.
     */
    public static String sectionOf(String key) {
        if (key == null || key.isEmpty()) {
            return OTHER;
        }
        char first = Character.toUpperCase(key.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER;
    }

    /**
     * The keys of the rows, in the order shown.
     */
    public FundIndexer(List<String> keys) {
        for (int position = 0; position < keys.size(); position++) {
            String section = sectionOf(keys.get(position));
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(section)) {
                sections.add(section);
                sectionStarts.add(position);
            }
            sectionOfPosition.add(sections.size() - 1);
        }
    }

    public Object[] getSections() {
        return sections.toArray();
    }

    /**
     * The first row of the section; a section past the last gives the end of the list.
     */
    public int getPositionForSection(int section) {
        if (sections.isEmpty()) {
            return 0;
        }
        if (section >= sections.size()) {
            return sectionOfPosition.size() - 1;
        }
        return sectionStarts.get(Math.max(section, 0));
    }

    public int getSectionForPosition(int position) {
        if (sectionOfPosition.isEmpty()) {
            return 0;
        }
        return sectionOfPosition.get(Math.max(0, Math.min(position, sectionOfPosition.size() - 1)));
    }

    /**
     * The first row of the section with this letter, or -1 when no row has it.
     */
    public int getPositionForLetter(String letter) {
        int index = sections.indexOf(letter);
        return index < 0 ? -1 : sectionStarts.get(index);
    }
}
