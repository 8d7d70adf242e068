// Package bulletproofs holds helpers and values of range proofs.
package bulletproofs

import "strings"

// VecLength is the vector length: how many bits a range proof covers.
var VecLength = 64

// PadLeft puts pad in front of str until it is l long. An empty pad gives str back.
func PadLeft(str, pad string, l int) string {
	for pad != "" && len(str) < l {
		str = pad + str
	}
	return str
}

// STRNot is the bitwise NOT of a bit string; characters other than '0' and '1' stay.
func STRNot(str string) string {
	return strings.Map(func(r rune) rune {
		switch r {
		case '0':
			return '1'
		case '1':
			return '0'
		}
		return r
	}, str)
}

// Commitment holds an encoded value.
type Commitment struct {
	EncValue []byte
}

// CryptoParams holds the parameters of a proof.
type CryptoParams struct {
	V int
}
