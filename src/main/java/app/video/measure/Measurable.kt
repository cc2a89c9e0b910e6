/*
 * Declares a marker interface with no members.
 */
package app.video.measure

interface Measurable
