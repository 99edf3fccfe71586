/*
 * Lists 72 piano pitches from C1 up to D5. Each one carries a letter, an octave number, an
 * accidental code, a sound resource and a name string. Constants are declared in rising pitch, and
 * each flat sits directly after the sharp that names the same key. getKeyType reduces the
 * accidental code to a white or a black key.
 */
package app.history.enums2;

import info.velreto.braintraining.R;

public enum Pitch {
    /**
     * Arguments are the letter, octave, accidental (1 natural, 2 sharp, 3 flat), sound resource
     * and name resource.
     */
    C1(PitchLetter.C, 1, 1, R.raw.piano_c1, R.string.piano_pitch_c),
    C1_SHARP(PitchLetter.C, 1, 2, R.raw.piano_c1_sharp, R.string.piano_pitch_c_sharp),
    /**
     * A flat reuses the sound of the sharp just before it, because C sharp and D flat are the same
     * piano key; only the name string differs.
     */
    D1_FLAT(PitchLetter.D, 1, 3, R.raw.piano_c1_sharp, R.string.piano_pitch_d_flat),
    D1(PitchLetter.D, 1, 1, R.raw.piano_d1, R.string.piano_pitch_d),
    D1_SHARP(PitchLetter.D, 1, 2, R.raw.piano_d1_sharp, R.string.piano_pitch_d_sharp),
    E1_FLAT(PitchLetter.E, 1, 3, R.raw.piano_d1_sharp, R.string.piano_pitch_e_flat),
    /**
     * E and B have no sharp entry and F and C have no flat, so each full octave holds 7 naturals,
     * 5 sharps and 5 flats over 12 distinct sounds.
     */
    E1(PitchLetter.E, 1, 1, R.raw.piano_e1, R.string.piano_pitch_e),
    F1(PitchLetter.F, 1, 1, R.raw.piano_f1, R.string.piano_pitch_f),
    F1_SHARP(PitchLetter.F, 1, 2, R.raw.piano_f1_sharp, R.string.piano_pitch_f_sharp),
    G1_FLAT(PitchLetter.G, 1, 3, R.raw.piano_f1_sharp, R.string.piano_pitch_g_flat),
    G1(PitchLetter.G, 1, 1, R.raw.piano_g1, R.string.piano_pitch_g),
    G1_SHARP(PitchLetter.G, 1, 2, R.raw.piano_g1_sharp, R.string.piano_pitch_g_sharp),
    A1_FLAT(PitchLetter.A, 1, 3, R.raw.piano_g1_sharp, R.string.piano_pitch_a_flat),
    A1(PitchLetter.A, 1, 1, R.raw.piano_a1, R.string.piano_pitch_a),
    A1_SHARP(PitchLetter.A, 1, 2, R.raw.piano_a1_sharp, R.string.piano_pitch_a_sharp),
    B1_FLAT(PitchLetter.B, 1, 3, R.raw.piano_a1_sharp, R.string.piano_pitch_b_flat),
    B1(PitchLetter.B, 1, 1, R.raw.piano_b1, R.string.piano_pitch_b),
    /**
     * Octave 2 repeats the octave-1 pattern. Name strings carry no octave, so C1 and C2 share
     * piano_pitch_c and only the octave field tells them apart.
     */
    C2(PitchLetter.C, 2, 1, R.raw.piano_c2, R.string.piano_pitch_c),
    C2_SHARP(PitchLetter.C, 2, 2, R.raw.piano_c2_sharp, R.string.piano_pitch_c_sharp),
    D2_FLAT(PitchLetter.D, 2, 3, R.raw.piano_c2_sharp, R.string.piano_pitch_d_flat),
    D2(PitchLetter.D, 2, 1, R.raw.piano_d2, R.string.piano_pitch_d),
    D2_SHARP(PitchLetter.D, 2, 2, R.raw.piano_d2_sharp, R.string.piano_pitch_d_sharp),
    E2_FLAT(PitchLetter.E, 2, 3, R.raw.piano_d2_sharp, R.string.piano_pitch_e_flat),
    E2(PitchLetter.E, 2, 1, R.raw.piano_e2, R.string.piano_pitch_e),
    F2(PitchLetter.F, 2, 1, R.raw.piano_f2, R.string.piano_pitch_f),
    F2_SHARP(PitchLetter.F, 2, 2, R.raw.piano_f2_sharp, R.string.piano_pitch_f_sharp),
    G2_FLAT(PitchLetter.G, 2, 3, R.raw.piano_f2_sharp, R.string.piano_pitch_g_flat),
    G2(PitchLetter.G, 2, 1, R.raw.piano_g2, R.string.piano_pitch_g),
    G2_SHARP(PitchLetter.G, 2, 2, R.raw.piano_g2_sharp, R.string.piano_pitch_g_sharp),
    A2_FLAT(PitchLetter.A, 2, 3, R.raw.piano_g2_sharp, R.string.piano_pitch_a_flat),
    A2(PitchLetter.A, 2, 1, R.raw.piano_a2, R.string.piano_pitch_a),
    A2_SHARP(PitchLetter.A, 2, 2, R.raw.piano_a2_sharp, R.string.piano_pitch_a_sharp),
    B2_FLAT(PitchLetter.B, 2, 3, R.raw.piano_a2_sharp, R.string.piano_pitch_b_flat),
    B2(PitchLetter.B, 2, 1, R.raw.piano_b2, R.string.piano_pitch_b),
    C3(PitchLetter.C, 3, 1, R.raw.piano_c3, R.string.piano_pitch_c),
    C3_SHARP(PitchLetter.C, 3, 2, R.raw.piano_c3_sharp, R.string.piano_pitch_c_sharp),
    D3_FLAT(PitchLetter.D, 3, 3, R.raw.piano_c3_sharp, R.string.piano_pitch_d_flat),
    D3(PitchLetter.D, 3, 1, R.raw.piano_d3, R.string.piano_pitch_d),
    D3_SHARP(PitchLetter.D, 3, 2, R.raw.piano_d3_sharp, R.string.piano_pitch_d_sharp),
    E3_FLAT(PitchLetter.E, 3, 3, R.raw.piano_d3_sharp, R.string.piano_pitch_e_flat),
    E3(PitchLetter.E, 3, 1, R.raw.piano_e3, R.string.piano_pitch_e),
    F3(PitchLetter.F, 3, 1, R.raw.piano_f3, R.string.piano_pitch_f),
    F3_SHARP(PitchLetter.F, 3, 2, R.raw.piano_f3_sharp, R.string.piano_pitch_f_sharp),
    G3_FLAT(PitchLetter.G, 3, 3, R.raw.piano_f3_sharp, R.string.piano_pitch_g_flat),
    G3(PitchLetter.G, 3, 1, R.raw.piano_g3, R.string.piano_pitch_g),
    G3_SHARP(PitchLetter.G, 3, 2, R.raw.piano_g3_sharp, R.string.piano_pitch_g_sharp),
    A3_FLAT(PitchLetter.A, 3, 3, R.raw.piano_g3_sharp, R.string.piano_pitch_a_flat),
    A3(PitchLetter.A, 3, 1, R.raw.piano_a3, R.string.piano_pitch_a),
    A3_SHARP(PitchLetter.A, 3, 2, R.raw.piano_a3_sharp, R.string.piano_pitch_a_sharp),
    B3_FLAT(PitchLetter.B, 3, 3, R.raw.piano_a3_sharp, R.string.piano_pitch_b_flat),
    B3(PitchLetter.B, 3, 1, R.raw.piano_b3, R.string.piano_pitch_b),
    C4(PitchLetter.C, 4, 1, R.raw.piano_c4, R.string.piano_pitch_c),
    C4_SHARP(PitchLetter.C, 4, 2, R.raw.piano_c4_sharp, R.string.piano_pitch_c_sharp),
    D4_FLAT(PitchLetter.D, 4, 3, R.raw.piano_c4_sharp, R.string.piano_pitch_d_flat),
    D4(PitchLetter.D, 4, 1, R.raw.piano_d4, R.string.piano_pitch_d),
    D4_SHARP(PitchLetter.D, 4, 2, R.raw.piano_d4_sharp, R.string.piano_pitch_d_sharp),
    E4_FLAT(PitchLetter.E, 4, 3, R.raw.piano_d4_sharp, R.string.piano_pitch_e_flat),
    E4(PitchLetter.E, 4, 1, R.raw.piano_e4, R.string.piano_pitch_e),
    F4(PitchLetter.F, 4, 1, R.raw.piano_f4, R.string.piano_pitch_f),
    F4_SHARP(PitchLetter.F, 4, 2, R.raw.piano_f4_sharp, R.string.piano_pitch_f_sharp),
    G4_FLAT(PitchLetter.G, 4, 3, R.raw.piano_f4_sharp, R.string.piano_pitch_g_flat),
    G4(PitchLetter.G, 4, 1, R.raw.piano_g4, R.string.piano_pitch_g),
    G4_SHARP(PitchLetter.G, 4, 2, R.raw.piano_g4_sharp, R.string.piano_pitch_g_sharp),
    A4_FLAT(PitchLetter.A, 4, 3, R.raw.piano_g4_sharp, R.string.piano_pitch_a_flat),
    A4(PitchLetter.A, 4, 1, R.raw.piano_a4, R.string.piano_pitch_a),
    A4_SHARP(PitchLetter.A, 4, 2, R.raw.piano_a4_sharp, R.string.piano_pitch_a_sharp),
    B4_FLAT(PitchLetter.B, 4, 3, R.raw.piano_a4_sharp, R.string.piano_pitch_b_flat),
    B4(PitchLetter.B, 4, 1, R.raw.piano_b4, R.string.piano_pitch_b),
    /**
     * Octave 5 stops at D5 after four entries, which gives 51 distinct sounds across the 72
     * constants.
     */
    C5(PitchLetter.C, 5, 1, R.raw.piano_c5, R.string.piano_pitch_c),
    C5_SHARP(PitchLetter.C, 5, 2, R.raw.piano_c5_sharp, R.string.piano_pitch_c_sharp),
    D5_FLAT(PitchLetter.D, 5, 3, R.raw.piano_c5_sharp, R.string.piano_pitch_d_flat),
    D5(PitchLetter.D, 5, 1, R.raw.piano_d5, R.string.piano_pitch_d);

    /**
     * 1 natural, 2 sharp, 3 flat, as set in each constant.
     */
    public final int accidental;
    public final PitchLetter letter;
    /**
     * Ranges from 1 to 5 across the declared constants.
     */
    public final int octave;
    /**
     * Enharmonic pairs share this resource, so it does not identify a single constant.
     */
    public final int rawResId;
    /**
     * One name string per letter and accidental, the same in every octave.
     */
    public final int stringResId;

    Pitch(PitchLetter letter, int octave, int accidental, int rawResId, int stringResId) {
        this.letter = letter;
        this.octave = octave;
        this.accidental = accidental;
        this.rawResId = rawResId;
        this.stringResId = stringResId;
    }

    /** 1 for a white key (a natural), 2 for a black key (a sharp or a flat). */
    public final int getKeyType() {
        // Only code 1 is a natural, so both 2 and 3 map to 2, e.g. C1_SHARP and D1_FLAT both
        // return 2.
        return accidental == 1 ? 1 : 2;
    }
}
