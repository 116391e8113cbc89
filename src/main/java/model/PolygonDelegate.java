package model;

import android.os.IInterface;

/**
 * Declares no methods beyond IInterface.
 */
public interface PolygonDelegate extends IInterface {
}
