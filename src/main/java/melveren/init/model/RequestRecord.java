package melveren.init.model;

/**
 * The record of one request a cookie came with.
 */
public class RequestRecord {
}
