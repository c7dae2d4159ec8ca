package app.entity;

import java.io.Serializable;

/**
 * An item the recognition screens may be told was selected (EstimateView.onItemSelected).
 */
public class ItemEntity implements Serializable {
}
