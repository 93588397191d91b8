// Stand-in for the consent SDK's (UMP) consent-info-update success listener (its one implementer
// declares no method).
package e9;

public interface d_2 {
}
