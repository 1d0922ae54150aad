/*
 * Model type with no fields or methods, so its instances carry no data.
 */
package com.talbetro.vdphotoselfiecapture.api.model;

public final class EmptyModel {
}
