package com.pribelio.music.videomaker.editing.utils;

/**
 * Preset colour tables for ColorFilter. Each is a row-major 4x5 ColorMatrix: one row per output
 * channel (R, G, B, A), dotted with (R, G, B, A, 1); the fifth column is an offset in 0..255.
 */
public class MatrixUtils {

    /** The identity: every pixel stays as it is. */
    public static final float[] MATRIX_ORIGINAL_FILTER = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};

    // Fresh: brighter and cooler.
    public static final float[] MATRIX_FRESH_FILTER_1 = {
            1.05f, 0, 0, 0, 10,
            0, 1.08f, 0, 0, 12,
            0, 0, 1.15f, 0, 20,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_FRESH_FILTER_2 = {
            0.95f, 0.05f, 0, 0, 5,
            0, 1.1f, 0.05f, 0, 15,
            0, 0.1f, 1.1f, 0, 25,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_FRESH_FILTER_3 = {
            1, 0, 0, 0, 25,
            0, 1.05f, 0, 0, 25,
            0, 0, 1.05f, 0, 35,
            0, 0, 0, 1, 0};

    // Ins: warm, with more contrast.
    public static final float[] MATRIX_INS_FILTER_1 = {
            1.2f, 0, 0, 0, -10,
            0, 1.1f, 0, 0, -10,
            0, 0, 0.9f, 0, -10,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_INS_FILTER_2 = {
            1.25f, 0.05f, 0, 0, -20,
            0, 1.15f, 0, 0, -15,
            0, 0, 1, 0, -25,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_INS_FILTER_3 = {
            1.3f, 0, 0, 0, -25,
            0, 1.2f, 0, 0, -25,
            0.05f, 0, 1.1f, 0, -25,
            0, 0, 0, 1, 0};

    // Indie: faded, lifted blacks.
    public static final float[] MATRIX_INDIE_FILTER_1 = {
            0.85f, 0.1f, 0, 0, 25,
            0.05f, 0.85f, 0.05f, 0, 25,
            0, 0.1f, 0.8f, 0, 30,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_INDIE_FILTER_2 = {
            0.8f, 0.1f, 0.05f, 0, 35,
            0.1f, 0.8f, 0.05f, 0, 30,
            0.05f, 0.1f, 0.75f, 0, 20,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_INDIE_FILTER_3 = {
            0.75f, 0.15f, 0.05f, 0, 40,
            0.1f, 0.75f, 0.1f, 0, 35,
            0.1f, 0.1f, 0.7f, 0, 45,
            0, 0, 0, 1, 0};

    // Classic: sepia and black and white.
    public static final float[] MATRIX_CLASSIC_FILTER_1 = {
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_CLASSIC_FILTER_2 = {
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_CLASSIC_FILTER_3 = {
            0.4f, 0.7f, 0.15f, 0, -20,
            0.4f, 0.7f, 0.15f, 0, -20,
            0.4f, 0.7f, 0.15f, 0, -20,
            0, 0, 0, 1, 0};

    // Golden: yellow and orange casts.
    public static final float[] MATRIX_GOLDEN_FILTER_1 = {
            1.1f, 0, 0, 0, 20,
            0, 1.05f, 0, 0, 10,
            0, 0, 0.8f, 0, -10,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_GOLDEN_FILTER_2 = {
            1.15f, 0.05f, 0, 0, 30,
            0.05f, 1.05f, 0, 0, 15,
            0, 0, 0.7f, 0, -15,
            0, 0, 0, 1, 0};

    public static final float[] MATRIX_GOLDEN_FILTER_3 = {
            1.2f, 0.1f, 0, 0, 35,
            0.05f, 1f, 0, 0, 20,
            0, 0, 0.6f, 0, -20,
            0, 0, 0, 1, 0};
}
