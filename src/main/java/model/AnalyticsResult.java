package model;

/**
 * Result of one statistics request (the tracker reports success without a body).
 */
public class AnalyticsResult {
}
