/*
 * Serializable type with no fields; only its serialization version is fixed.
 */
package app.model;

import java.io.Serializable;

/**
 * 基础OCR识别结果（VehicleQueryResult.OCRRES），随结果原样回传。
 */
public class OcrBasicResult implements Serializable {
    private static final long serialVersionUID = 1L;
}
