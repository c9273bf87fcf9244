/*
 * Mutable result carrier: a success flag and a result string, both public fields.
 */
package com.pelbetra.scenicview.event;

public class PanoramaEvent {
    public boolean success;
    public String result;
}
