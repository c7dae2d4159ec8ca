package com.syririx.common.bean;

import java.io.Serializable;

/** Payload of the calls whose answer carries no data. */
public class NullResponse implements Serializable {
}
